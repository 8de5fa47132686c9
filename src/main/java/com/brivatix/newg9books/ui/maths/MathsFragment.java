package com.brivatix.newg9books.ui.maths;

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
import mathsnav.MathsToPdfViewAction;
import model.ChapterItem;

/**
 * Lists the ten chapters and opens the chosen one, sometimes after an interstitial ad, paced by
 * ChapterViewModel.clickCount.
 */
public final class MathsFragment extends Fragment implements ChapterClickListener {
    public ChapterListBinding binding;
    public InterstitialAd interstitialAd;

    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(0, this), new ViewModelSource(1, this), new ViewModelSource(2, this));
    /**
     * Holds TimeUtil milliseconds. isAdValid subtracts it from TimeUtil.now(), so both must come
     * from the same clock.
     */
    public long adLoadTime = 0;
    /**
     * Raised before the load request so that repeated loadAd or onCreate calls do not start a
     * second load. Nothing in this class lowers it.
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
        List chapterTitleList = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.chapter_1, R.string.c1_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_2, R.string.c2_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_3, R.string.c3_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_4, R.string.c4_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_5, R.string.c5_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_6, R.string.c6_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_7, R.string.c7_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_8, R.string.c8_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_9, R.string.c9_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_10, R.string.c10_maths, R.drawable.ic_maths)});
        Context context = requireContext();
        ChapterAdapter chapterAdapter = new ChapterAdapter(context, chapterTitleList, this);
        // Depends on onCreateView having stored binding. After onDestroyView it is null and this
        // line would throw.
        RecyclerView recyclerView = this.binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(chapterAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    // Shows the loaded ad while the counter is even, otherwise opens the chapter directly
    @Override
    public final void onChapterClick(int chapterIndex, String chapterTitle) {
        // With a valid ad and an even count, the ad path runs and count stays as it is. An odd
        // count is bumped to even further down, e.g. 3 becomes 4, so the following pick can show
        // the ad.
        if (isAdValid() && ((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 0) {
            if (interstitialAd != null) {
                // Only the AdActionTask receives chapterIndex and chapterTitle here; neither
                // openChapter nor loadAd is called on this path.
                interstitialAd.setFullScreenContentCallback(new AdActionTask(chapterIndex, 9, this, chapterTitle));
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
        // Starts the next ad load after a direct open. It does nothing while a load is pending or
        // a valid ad is held.
        loadAd();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks the raw field, so even an expired ad stops a load here. The ad is cleared when
        // isAdValid next runs.
        if (this.adLoading || this.interstitialAd != null) {
            return;
        }
        loadAd();
    }

    // A loaded ad is dropped once it is an hour old
    public final boolean isAdValid() {
        if (this.interstitialAd != null) {
            long elapsed = TimeUtil.now() - this.adLoadTime;
            // 3600000 ms is one hour. Reaching it nulls the ad, so this call has a side effect and
            // a later call finds no ad.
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
        InterstitialAd.load(requireActivity(), getString(R.string.intersial_ad), adRequest, new AdCallbackAdapter(10, this));
    }

    // Navigates only while this fragment is the current destination
    public final void openChapter(int chapterIndex, String chapterTitle) {
        // Adds 1 before formatting: 0 gives "1" and 9 gives "10".
        String chapter = String.valueOf(chapterIndex + 1);
        MathsToPdfViewAction mathsToPdfViewAction = new MathsToPdfViewAction(chapter, chapterTitle);
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Navigation goes ahead only when the current destination is a fragment or dialog
        // destination whose class name is this class's name. Any other destination returns silently.
        if (!(currentDestination instanceof FragmentNavigator.Destination ? MathsFragment.class.getName().equals(((FragmentNavigator.Destination) currentDestination).getClassName()) : (currentDestination instanceof DialogFragmentNavigator.Destination) && MathsFragment.class.getName().equals(((DialogFragmentNavigator.Destination) currentDestination).getClassName()))) {
            return;
        }
        navController.navigate(mathsToPdfViewAction);
    }
}
