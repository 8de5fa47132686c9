/*
 * Shows a fixed list of civics chapters in a RecyclerView and, on a tap, either navigates straight
 * to the chapter or shows an interstitial ad first. onCreate starts an ad load, onCreateView and
 * onViewCreated build the list, and each tap reaches onChapterClick, which uses isAdFresh and
 * ChapterViewModel.clickCount to pick a path. The ad, its load time and the loading flag are
 * fields shared by isAdFresh, loadAd and onChapterClick, and isAdFresh may clear the ad as a side
 * effect.
 */
package com.brivatix.newg9books.ui.civics;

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
import civicsnav.ChapterEntry;
import databinding.ChapterListBinding;
import model.ChapterItem;

/**
 * Lists the civics chapters and opens one either directly or behind an interstitial ad, depending
 * on the parity of ChapterViewModel.clickCount and on how old the loaded ad is.
 */
public final class CivicsFragment extends Fragment implements ChapterClickListener {

    /**
     * Null means no ad is ready; isAdFresh sets it back to null once the ad has aged out.
     */
    public InterstitialAd interstitialAd;

    /**
     * isAdFresh measures the ad's age from this value; it starts at 0 and this class never assigns
     * it.
     */
    public long adLoadedTime = 0L;
    /**
     * Set in loadAd before the request is sent, so later loadAd or onCreate calls skip while it is
     * true.
     */
    public boolean isAdLoading = false;
    public ChapterListBinding binding;

    /**
     * ChapterViewModel is created on the first getValue(), which happens in onChapterClick;
     * clickCount is held there, not in a field of this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(9, this), new ViewModelSource(10, this), new ViewModelSource(11, this));


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding stays null until onCreateView() inflates a new one, so nothing may read it in
        // between.
        binding = null;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // List order fixes the chapter number sent on a tap: contents at position 0 sends "1", the
        // introduction "2" and unit 1 at position 2 sends "3".
        List<ChapterItem> chapters = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.label_book, R.string.civics_title_contents, R.drawable.ic_civics),
                new ChapterItem(R.string.label_introduction, R.string.civics_title_introduction, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_1, R.string.civics_title_unit_1, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_2, R.string.civics_title_unit_2, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_3, R.string.civics_title_unit_3, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_4, R.string.civics_title_unit_4, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_5, R.string.civics_title_unit_5, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_6, R.string.civics_title_unit_6, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_7, R.string.civics_title_unit_7, R.drawable.ic_civics),
                new ChapterItem(R.string.label_unit_8, R.string.civics_title_unit_8, R.drawable.ic_civics)});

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
        // Example: an elapsed value of 3,599,999 keeps the ad and returns true; 3,600,000 clears
        // it and returns false, so loadAd may fetch another.
        long elapsed = TimeUtil.now() - adLoadedTime;
        if (elapsed >= 3600000) {
            interstitialAd = null;
        }
        return elapsed < 3600000;
    }

    public final void loadAd() {
        // Skips when a request is pending or a usable ad is held; the isAdFresh call also clears
        // an expired ad before the new request.
        if (!isAdLoading && !isAdFresh()) {
            isAdLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(requireActivity(), getString(R.string.intersial_ad), adRequest, new AdCallbackAdapter(3, this));
        }
    }

    public final void openChapter(int position, String title) {
        // Numbers are one-based list positions, not unit numbers: unit 3 at position 4 sends "5".
        String chapterNumber = String.valueOf(position + 1);
        Intrinsics.checkNotNullParameter(chapterNumber, "chapter");
        Intrinsics.checkNotNullParameter(title, "chapterTitle");
        ChapterEntry chapterEntry = new ChapterEntry(chapterNumber, title);

        // Navigates only while this fragment is still the current destination, so a tap that
        // arrives after the screen has moved on does nothing; a destination of any other type is
        // ignored too.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDest = navController.getCurrentDestination();
        if (currentDest instanceof FragmentNavigator.Destination) {
            if (!CivicsFragment.class.getName().equals(((FragmentNavigator.Destination) currentDest).getClassName())) return;
            navController.navigate(chapterEntry);
        } else if (currentDest instanceof DialogFragmentNavigator.Destination) {
            if (!CivicsFragment.class.getName().equals(((DialogFragmentNavigator.Destination) currentDest).getClassName())) return;
            navController.navigate(chapterEntry);
        }
    }

    @Override public final void onChapterClick(int position, String title) {
        // Ad path: with an even clickCount such as 0 and a fresh ad, the ad is shown with an
        // AdActionTask holding the position and title, and this method does not navigate itself.
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdActionTask(position, 3, this, title));
            }
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
        } else {
            // Direct path: an odd clickCount is raised to even, e.g. 1 becomes 2; an even count
            // with no fresh ad stays unchanged.
            if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
                ((ChapterViewModel) viewModel.getValue()).clickCount++;
            }
            openChapter(position, title);
            // loadAd does nothing if a fresh ad is still held or a load is pending.
            loadAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading at creation, before any view exists, gives the ad time to arrive before the
        // first tap.
        if (!isAdLoading && interstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept so onViewCreated can reach recyclerView; its root becomes the
        // fragment's view.
        binding = ChapterListBinding.inflate(inflater, container);
        FrameLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
