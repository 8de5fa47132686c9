/*
 * Shows a fixed list of English chapters in a RecyclerView and, on a tap, either navigates
 * straight to the chapter or shows an interstitial ad first. onCreate starts an ad load,
 * onCreateView and onViewCreated build the list, and each tap goes through onChapterClick, which
 * checks isAdFresh and ChapterViewModel.clickCount to pick the path. The ad, its load time and the
 * loading flag are fields shared by isAdFresh, loadAd and onChapterClick, and isAdFresh can drop
 * the ad while it answers.
 */
package com.brivatix.newg9books.ui.english;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatix.newg9books.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import adapter.ChapterAdapter;
import adapter.ChapterClickListener;
import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;
import app.ui.viewmodel.ChapterViewModel;
import app.util.TimeUtil;
import databinding.ChapterListBinding;
import englishnav.ChapterEntry;
import model.ChapterItem;

/**
 * Lists the English chapters and opens one either directly or behind an interstitial ad, depending
 * on the parity of ChapterViewModel.clickCount and on how old the loaded ad is.
 */
public final class EnglishFragment extends Fragment implements ChapterClickListener {

    /**
     * Null means no ad is available; isAdFresh resets it to null when the ad is too old.
     */
    public InterstitialAd interstitialAd;

    /**
     * isAdFresh takes the ad's age relative to this value; it starts at 0 and nothing in this
     * class sets it.
     */
    public long adLoadedTime = 0L;
    /**
     * Set in loadAd before the request is made, so further loadAd or onCreate calls skip while it
     * is true.
     */
    public boolean isAdLoading = false;
    public ChapterListBinding binding;

    /**
     * ChapterViewModel is created on the first getValue(), reached from onChapterClick; clickCount
     * lives there, not in this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(15, this), new ViewModelSource(16, this), new ViewModelSource(17, this));


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is null from here until onCreateView() inflates a new one.
        binding = null;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Twelve entries, positions 0 to 11, so chapter numbers run from "1" for contents to "12"
        // for unit 10.
        List<ChapterItem> chapters = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.label_book, R.string.english_title_contents, R.drawable.ic_english),
                new ChapterItem(R.string.label_introduction, R.string.english_title_introduction, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_1, R.string.english_title_unit_1, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_2, R.string.english_title_unit_2, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_3, R.string.english_title_unit_3, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_4, R.string.english_title_unit_4, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_5, R.string.english_title_unit_5, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_6, R.string.english_title_unit_6, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_7, R.string.english_title_unit_7, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_8, R.string.english_title_unit_8, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_9, R.string.english_title_unit_9, R.drawable.ic_english),
                new ChapterItem(R.string.label_unit_10, R.string.english_title_unit_10, R.drawable.ic_english)});

        ChapterAdapter adapter = new ChapterAdapter(requireContext(), chapters, this);
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Fails early when the fragment is no longer attached.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    // A loaded ad is used for at most one hour; after that it is dropped.
    public final boolean isAdFresh() {
        if (interstitialAd == null) return false;
        // Example: elapsed 3,599,999 keeps the ad and yields true; elapsed 3,600,000 drops it and
        // yields false, so loadAd can fetch a new one.
        long elapsed = TimeUtil.now() - adLoadedTime;
        if (elapsed >= 3600000) {
            interstitialAd = null;
        }
        return elapsed < 3600000;
    }

    public final void loadAd() {
        // Skips while a request is pending or a usable ad is held; isAdFresh also clears an
        // expired ad here before the new request.
        if (!isAdLoading && !isAdFresh()) {
            isAdLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(requireActivity(), getString(R.string.intersial_ad), adRequest, new AdCallbackAdapter(5, this));
        }
    }

    public final void openChapter(int position, String title) {
        // The number is the one-based list position, not the unit: unit 2 at position 3 sends "4".
        String chapterNumber = String.valueOf(position + 1);
        Intrinsics.checkNotNullParameter(chapterNumber, "chapter");
        Intrinsics.checkNotNullParameter(title, "chapterTitle");
        ChapterEntry chapterEntry = new ChapterEntry(chapterNumber, title);

        // Navigation happens only while this fragment is the current destination, so a tap handled
        // after the screen has moved on is dropped; any other destination type is dropped as well.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDest = navController.getCurrentDestination();
        if (currentDest instanceof FragmentNavigator.Destination) {
            if (!EnglishFragment.class.getName().equals(((FragmentNavigator.Destination) currentDest).getClassName())) return;
            navController.navigate(chapterEntry);
        } else if (currentDest instanceof DialogFragmentNavigator.Destination) {
            if (!EnglishFragment.class.getName().equals(((DialogFragmentNavigator.Destination) currentDest).getClassName())) return;
            navController.navigate(chapterEntry);
        }
    }

    @Override public final void onChapterClick(int position, String title) {
        // Ad path: an even clickCount such as 0 with a fresh ad shows the ad with an AdActionTask
        // holding position and title; this method does not navigate itself.
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdActionTask(position, 5, this, title));
            }
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
        } else {
            // Direct path: an odd count is raised to even, e.g. 5 becomes 6; an even count with no
            // fresh ad stays the same.
            if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
                ((ChapterViewModel) viewModel.getValue()).clickCount++;
            }
            openChapter(position, title);
            // Does nothing while a fresh ad is held or a load is pending.
            loadAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading at creation, before the view is built, gives the ad time to be ready for the
        // first tap.
        if (!isAdLoading && interstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Kept in the field so onViewCreated can reach recyclerView; the root is returned as the
        // fragment's view.
        binding = ChapterListBinding.inflate(inflater, container);
        FrameLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
