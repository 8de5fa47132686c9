package com.brivatix.newg9books.ui.physics;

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
import app.navigation.PhysicsToPdfViewAction;
import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;
import app.ui.viewmodel.ChapterViewModel;
import app.util.TimeUtil;
import databinding.ChapterListBinding;
import model.ChapterItem;

/**
 * Lists the physics chapters and opens the chosen one, sometimes after an interstitial ad, paced
 * by ChapterViewModel.clickCount.
 */
public final class PhysicsFragment extends Fragment implements ChapterClickListener {
    public ChapterListBinding binding;
    public InterstitialAd interstitialAd;
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(3, this), new ViewModelSource(4, this), new ViewModelSource(5, this));
    /**
     * Holds TimeUtil milliseconds. isAdValid uses it for the one-hour age check, so it must be set
     * from TimeUtil.now().
     */
    public long adLoadTime = 0;
    /**
     * Set before requesting so that re-entry into loadAd or onCreate returns early. This class
     * never resets it.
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
        int icon = R.drawable.ic_ph;
        List chapterTitleList = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.chapter_1, R.string.c1_ph, icon), new ChapterItem(R.string.chapter_2, R.string.c2_ph, icon), new ChapterItem(R.string.chapter_3, R.string.c3_ph, icon), new ChapterItem(R.string.chapter_4, R.string.c4_ph, icon), new ChapterItem(R.string.chapter_5, R.string.c5_ph, icon), new ChapterItem(R.string.chapter_6, R.string.c6_ph, icon), new ChapterItem(R.string.chapter_7, R.string.c7_ph, icon), new ChapterItem(R.string.chapter_8, R.string.c8_ph, icon), new ChapterItem(R.string.chapter_10, R.string.c10_ph, icon)});
        Context context = requireContext();
        ChapterAdapter chapterAdapter = new ChapterAdapter(context, chapterTitleList, this);
        // binding exists only between onCreateView and onDestroyView. This line assumes that window
        // and would throw outside it.
        RecyclerView recyclerView = this.binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(chapterAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    // Shows the loaded ad while the counter is even, otherwise opens the chapter directly
    @Override
    public final void onChapterClick(int chapterIndex, String chapterTitle) {
        // count is left untouched when the ad path runs. Below, an odd count is bumped to the next
        // even value, so a following pick with a valid ad takes this path.
        if (isAdValid() && ((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 0) {
            if (interstitialAd != null) {
                // The chapter is not opened here. chapterIndex and chapterTitle are handed only
                // to the AdActionTask.
                interstitialAd.setFullScreenContentCallback(new AdActionTask(chapterIndex, 10, this, chapterTitle));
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
        // Reloads after a direct open. The call returns at once if an ad is still valid or a load
        // is under way.
        loadAd();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the field directly, so a held but expired ad also skips loading here. isAdValid
        // drops it later.
        if (this.adLoading || this.interstitialAd != null) {
            return;
        }
        loadAd();
    }

    // A loaded ad is dropped once it is an hour old
    public final boolean isAdValid() {
        if (this.interstitialAd != null) {
            long elapsed = TimeUtil.now() - this.adLoadTime;
            // 3600000 ms = 60 × 60 × 1000, one hour. An expired ad is cleared as a side effect,
            // and a null ad returns false.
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
        InterstitialAd.load(requireActivity(), getString(R.string.intersial_ad), adRequest, new AdCallbackAdapter(11, this));
    }

    // Navigates only while this fragment is the current destination
    public final void openChapter(int chapterIndex, String chapterTitle) {
        // Converts to one-based text: 0 becomes "1".
        String chapter = String.valueOf(chapterIndex + 1);
        PhysicsToPdfViewAction physicsToPdfViewAction = new PhysicsToPdfViewAction(chapter, chapterTitle);
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Requires a fragment or dialog destination whose class name matches this class's name.
        // Otherwise the action is dropped rather than issued from another screen.
        if (!(currentDestination instanceof FragmentNavigator.Destination ? PhysicsFragment.class.getName().equals(((FragmentNavigator.Destination) currentDestination).getClassName()) : (currentDestination instanceof DialogFragmentNavigator.Destination) && PhysicsFragment.class.getName().equals(((DialogFragmentNavigator.Destination) currentDestination).getClassName()))) {
            return;
        }
        navController.navigate(physicsToPdfViewAction);
    }
}
