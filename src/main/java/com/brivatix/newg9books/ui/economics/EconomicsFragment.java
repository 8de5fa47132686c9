/*
 * Shows a fixed list of economics chapters in a RecyclerView and, on a tap, either navigates
 * straight to the chapter or shows an interstitial ad first. onCreate starts an ad load,
 * onCreateView and onViewCreated build the list, and each tap goes through onChapterClick, which
 * uses isAdFresh and ChapterViewModel.clickCount to choose the path. The ad, its load time and the
 * loading flag are fields shared by isAdFresh, loadAd and onChapterClick; isAdFresh may null the
 * ad while answering.
 */
package com.brivatix.newg9books.ui.economics;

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
import economicsnav.ChapterEntry;
import model.ChapterItem;

/**
 * Lists the economics chapters and opens one either directly or behind an interstitial ad,
 * depending on the parity of ChapterViewModel.clickCount and on how old the loaded ad is.
 */
public final class EconomicsFragment extends Fragment implements ChapterClickListener {

    /**
     * Null means no ad can be shown; isAdFresh nulls it once the ad is too old.
     */
    public InterstitialAd interstitialAd;

    /**
     * The reference point for the ad's age in isAdFresh; it starts at 0 and this class never
     * writes it.
     */
    public long adLoadedTime = 0L;
    /**
     * Raised in loadAd before the request goes out, so further loadAd or onCreate calls skip while
     * it is true.
     */
    public boolean isAdLoading = false;
    public ChapterListBinding binding;

    /**
     * ChapterViewModel is built on the first getValue(), which onChapterClick triggers; clickCount
     * is kept there rather than in this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(12, this), new ViewModelSource(13, this), new ViewModelSource(14, this));


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding remains null until onCreateView() inflates it again.
        binding = null;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // No introduction entry here, so unit 1 sits at position 1 and sends chapter "2"; contents
        // at position 0 sends "1".
        List<ChapterItem> chapters = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.label_book, R.string.economics_title_contents, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_1, R.string.economics_title_unit_1, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_2, R.string.economics_title_unit_2, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_3, R.string.economics_title_unit_3, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_4, R.string.economics_title_unit_4, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_5, R.string.economics_title_unit_5, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_6, R.string.economics_title_unit_6, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_7, R.string.economics_title_unit_7, R.drawable.ic_economics),
                new ChapterItem(R.string.label_unit_8, R.string.economics_title_unit_8, R.drawable.ic_economics)});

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
        // Example: elapsed 3,599,999 keeps the ad and returns true; elapsed 3,600,000 nulls it and
        // returns false, letting loadAd request another.
        long elapsed = TimeUtil.now() - adLoadedTime;
        if (elapsed >= 3600000) {
            interstitialAd = null;
        }
        return elapsed < 3600000;
    }

    public final void loadAd() {
        // Skips while a request is pending or a usable ad exists; calling isAdFresh here also
        // clears an expired ad first.
        if (!isAdLoading && !isAdFresh()) {
            isAdLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(requireActivity(), getString(R.string.intersial_ad), adRequest, new AdCallbackAdapter(4, this));
        }
    }

    public final void openChapter(int position, String title) {
        // The number is the one-based list position: unit 8 at position 8 sends "9".
        String chapterNumber = String.valueOf(position + 1);
        Intrinsics.checkNotNullParameter(chapterNumber, "chapter");
        Intrinsics.checkNotNullParameter(title, "chapterTitle");
        ChapterEntry chapterEntry = new ChapterEntry(chapterNumber, title);

        // Navigates only when the current destination is this fragment, so a late tap after
        // navigation has already left the screen is ignored, as is a destination of another type.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDest = navController.getCurrentDestination();
        if (currentDest instanceof FragmentNavigator.Destination) {
            if (!EconomicsFragment.class.getName().equals(((FragmentNavigator.Destination) currentDest).getClassName())) return;
            navController.navigate(chapterEntry);
        } else if (currentDest instanceof DialogFragmentNavigator.Destination) {
            if (!EconomicsFragment.class.getName().equals(((DialogFragmentNavigator.Destination) currentDest).getClassName())) return;
            navController.navigate(chapterEntry);
        }
    }

    @Override public final void onChapterClick(int position, String title) {
        // Ad path: an even clickCount such as 2 plus a fresh ad shows the ad with an AdActionTask
        // carrying position and title; no navigation happens in this method.
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdActionTask(position, 4, this, title));
            }
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
        } else {
            // Direct path: an odd count becomes even, e.g. 3 becomes 4; with an even count and no
            // fresh ad the count is left alone.
            if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
                ((ChapterViewModel) viewModel.getValue()).clickCount++;
            }
            openChapter(position, title);
            // Has no effect when a fresh ad is still held or a request is pending.
            loadAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting at creation, before the view exists, lets the ad arrive before the first tap.
        if (!isAdLoading && interstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored so onViewCreated can reach recyclerView; the binding's root is returned as the
        // fragment's view.
        binding = ChapterListBinding.inflate(inflater, container);
        FrameLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
