package com.brivatix.newg9books.ui.it;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import itnav.ItToPdfViewAction;
import model.ChapterItem;

/**
 * Lists the seven chapters and opens the chosen one, sometimes after an interstitial ad, paced by
 * ChapterViewModel.clickCount.
 */
public final class ItFragment extends Fragment implements ChapterClickListener {
    public ChapterListBinding binding;
    public InterstitialAd interstitialAd;
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(27, this), new ViewModelSource(28, this), new ViewModelSource(29, this));
    /**
     * Holds TimeUtil milliseconds. isAdValid measures the ad's age from it, so it must be set from
     * TimeUtil.now() as well.
     */
    public long adLoadTime = 0;
    /**
     * Set before a load request so that later loadAd and onCreate calls return early. loadAd
     * itself never clears it.
     */
    public boolean adLoading = false;

    // Releases the view binding once the view is destroyed
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ChapterListBinding.inflate(inflater, container);
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        List chapterTitleList = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.chapter_1, R.string.c1_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_2, R.string.c2_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_3, R.string.c3_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_4, R.string.c4_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_5, R.string.c5_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_6, R.string.c6_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_7, R.string.c7_it, R.drawable.ic_it)});
        Context context = requireContext();
        ChapterAdapter chapterAdapter = new ChapterAdapter(context, chapterTitleList, this);
        // binding is non-null only between onCreateView and onDestroyView, so this dereference must
        // run inside that window.
        RecyclerView recyclerView = this.binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(chapterAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    // Shows the loaded ad while the counter is even, otherwise opens the chapter directly
    @Override
    public final void onChapterClick(int chapterIndex, String chapterTitle) {
        // count is not changed on this path. Below, an odd count is raised to even, so the next
        // pick that has a valid ad lands here.
        if (isAdValid() && ((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 0) {
            if (interstitialAd != null) {
                // The chapter is not opened on this path. chapterIndex and chapterTitle go only
                // into the AdActionTask.
                interstitialAd.setFullScreenContentCallback(new AdActionTask(chapterIndex, 8, this, chapterTitle));
            }
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                return;
            }
            return;
        }
        if (((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 1) {
            ((ChapterViewModel) this.viewModel.getValue()).clickCount++;
        }
        openChapter(chapterIndex, chapterTitle);
        // Refills the ad after a direct open. It returns at once if a valid ad is held or a load
        // is pending.
        loadAd();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This tests the field, not isAdValid, so an expired ad still skips the load here. That ad
        // is dropped at the next isAdValid call.
        if (this.adLoading || this.interstitialAd != null) {
            return;
        }
        loadAd();
    }

    // A loaded ad is dropped once it is an hour old
    public final boolean isAdValid() {
        if (this.interstitialAd != null) {
            long elapsed = TimeUtil.now() - this.adLoadTime;
            // 3600000 ms = 60 × 60 × 1000, one hour. Each call also clears an expired ad, and no
            // ad gives false.
            if (elapsed >= 3600000) {
                this.interstitialAd = null;
            }
            if (elapsed < 3600000) {
                return true;
            }
        }
        return false;
    }

    public final void loadAd() {
        if (this.adLoading || isAdValid()) {
            return;
        }
        this.adLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(), getString(R.string.intersial_ad), adRequest, new AdCallbackAdapter(9, this));
    }

    // Navigates only while this fragment is the current destination
    public final void openChapter(int chapterIndex, String chapterTitle) {
        // Turns the number into one-based text: 0 becomes "1" and 6 becomes "7".
        String chapter = String.valueOf(chapterIndex + 1);
        ItToPdfViewAction itToPdfViewAction = new ItToPdfViewAction(chapter, chapterTitle);
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        // The destination must be a fragment or dialog destination whose class name equals this
        // class's name. Any other destination drops the action rather than navigating from another
        // screen.
        if (!(currentDestination instanceof FragmentNavigator.Destination ? ItFragment.class.getName().equals(((FragmentNavigator.Destination) currentDestination).getClassName()) : (currentDestination instanceof DialogFragmentNavigator.Destination) && ItFragment.class.getName().equals(((DialogFragmentNavigator.Destination) currentDestination).getClassName()))) {
            return;
        }
        navController.navigate(itToPdfViewAction);
    }
}
