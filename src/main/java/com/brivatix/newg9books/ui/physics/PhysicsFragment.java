package com.brivatix.newg9books.ui.physics;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ChapterAdapter;
import adapter.ChapterClickListener;
import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import com.brivatix.newg9books.R;
import databinding.ChapterListBinding;
import app.ui.ads.ViewModelSource;
import model.ChapterItem;
import app.navigation.PhysicsToPdfViewAction;
import app.util.TimeUtil;
import app.ui.viewmodel.ChapterViewModel;

import g0.s_2;

import g3.j;

import java.util.List;

import l1.d_2;

import n0.C_2;
import n0.x_2;

import p0.b_2;
import p0.g_2;

import r3.n_2;

import z0.i_2;

/**
 * Lists the physics chapters and opens the chosen one, sometimes after an interstitial ad, paced
 * by ChapterViewModel.clickCount.
 */
public final class PhysicsFragment extends s_2 implements ChapterClickListener {
    public ChapterListBinding binding;
    public x1.a_2 interstitialAd;
    public final s1.n_2 viewModel = a_2.k(this, n_2.a(ChapterViewModel.class), new ViewModelSource(3, this), new ViewModelSource(4, this), new ViewModelSource(5, this));
    /**
     * Holds TimeUtil milliseconds. isAdValid uses it for the one-hour age check, so it must be set
     * from TimeUtil.now().
     */
    public long adLoadTime = 0;
    /**
     * Set before requesting so that re-entry into loadAd or y returns early. This class never
     * resets it.
     */
    public boolean adLoading = false;

    // Releases the view binding once the view is destroyed
    @Override
    public final void B() {
        J = true;
        this.binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        ChapterListBinding inflated = ChapterListBinding.inflate(inflater, container);
        this.binding = inflated;
        FrameLayout root = (FrameLayout) inflated.root;
        return root;
    }

    @Override
    public final void J(View view) {
        int i = R.drawable.ic_ph;
        List chapterTitleList = j.T(new ChapterItem[]{new ChapterItem(R.string.chapter_1, R.string.c1_ph, i), new ChapterItem(R.string.chapter_2, R.string.c2_ph, i), new ChapterItem(R.string.chapter_3, R.string.c3_ph, i), new ChapterItem(R.string.chapter_4, R.string.c4_ph, i), new ChapterItem(R.string.chapter_5, R.string.c5_ph, i), new ChapterItem(R.string.chapter_6, R.string.c6_ph, i), new ChapterItem(R.string.chapter_7, R.string.c7_ph, i), new ChapterItem(R.string.chapter_8, R.string.c8_ph, i), new ChapterItem(R.string.chapter_10, R.string.c10_ph, i)});
        Context context = N();
        ChapterAdapter chapterAdapter = new ChapterAdapter(context, chapterTitleList, this);
        // binding exists only between z and B. This line assumes that window and would throw
        // outside it.
        ChapterListBinding chapterListBinding = this.binding;
        RecyclerView recyclerView = (RecyclerView) chapterListBinding.recyclerView;
        N();
        recyclerView.setLayoutManager(new LinearLayoutManager(N(), 1, false));
        recyclerView.setAdapter(chapterAdapter);
        recyclerView.addItemDecoration(new i_2(k(), 1));
    }

    // Shows the loaded ad while the counter is even, otherwise opens the chapter directly
    @Override
    public final void onChapterClick(int chapterNumber, String chapterTitle) {
        // count is left untouched when the ad path runs. Below, an odd count is bumped to the next
        // even value, so a following pick with a valid ad takes this path.
        if (isAdValid() && ((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 0) {
            x1.a_2 interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // The chapter is not opened here. chapterNumber and chapterTitle are handed only
                // to the AdActionTask.
                interstitialAd.b(new AdActionTask(chapterNumber, 10, this, chapterTitle));
            }
            x1.a_2 interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.c(M());
                return;
            }
            return;
        }
        if (((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 1) {
            ((ChapterViewModel) this.viewModel.getValue()).clickCount++;
        }
        openChapter(chapterNumber, chapterTitle);
        // Reloads after a direct open. The call returns at once if an ad is still valid or a load
        // is under way.
        loadAd();
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Reads the field directly, so a held but expired ad also skips loading here. isAdValid
        // drops it later.
        if (this.adLoading || this.interstitialAd != null) {
            return;
        }
        loadAd();
    }

    // A loaded ad is dropped once it is an hour old
    public final boolean isAdValid() {
        x1.a_2 interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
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
        d_2 adRequest = new d_2(new g1.a_2(4));
        x1.a_2.a(M(), o(R.string.intersial_ad), adRequest, new AdCallbackAdapter(11, this));
    }

    // Navigates only while this fragment is the current destination
    public final void openChapter(int chapterNumber, String chapterTitle) {
        // Converts to one-based text: 0 becomes "1".
        String chapter = String.valueOf(chapterNumber + 1);
        PhysicsToPdfViewAction physicsToPdfViewAction = new PhysicsToPdfViewAction(chapter, chapterTitle);
        C_2 navController = a_2.m(this);
        x_2 currentDestination = navController.h();
        // Requires a g_2 or b_2 destination whose l() matches this class's name. Otherwise the
        // action is dropped rather than issued from another screen.
        if (!(currentDestination instanceof g_2 ? PhysicsFragment.class.getName().equals(((g_2) currentDestination).l()) : (currentDestination instanceof b_2) && PhysicsFragment.class.getName().equals(((b_2) currentDestination).l()))) {
            return;
        }
        navController.o(physicsToPdfViewAction);
    }
}
