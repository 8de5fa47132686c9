package com.brivatix.newg9books.ui.it;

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
import app.ui.ads.ViewModelSource;
import com.brivatix.newg9books.R;
import databinding.ChapterListBinding;
import itnav.ItToPdfViewAction;
import model.ChapterItem;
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
 * Lists the seven chapters and opens the chosen one, sometimes after an interstitial ad, paced by
 * ChapterViewModel.clickCount.
 */
public final class ItFragment extends s_2 implements ChapterClickListener {
    public ChapterListBinding binding;
    public x1.a_2 interstitialAd;
    public final s1.n_2 viewModel = a_2.k(this, n_2.a(ChapterViewModel.class), new ViewModelSource(27, this), new ViewModelSource(28, this), new ViewModelSource(29, this));
    /**
     * Holds TimeUtil milliseconds. isAdValid measures the ad's age from it, so it must be set from
     * TimeUtil.now() as well.
     */
    public long adLoadTime = 0;
    /**
     * Set before a load request so that later loadAd and y calls return early. loadAd itself never
     * clears it.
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
        List chapterTitleList = j.T(new ChapterItem[]{new ChapterItem(R.string.chapter_1, R.string.c1_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_2, R.string.c2_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_3, R.string.c3_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_4, R.string.c4_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_5, R.string.c5_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_6, R.string.c6_it, R.drawable.ic_it), new ChapterItem(R.string.chapter_7, R.string.c7_it, R.drawable.ic_it)});
        Context context = N();
        ChapterAdapter chapterAdapter = new ChapterAdapter(context, chapterTitleList, this);
        // binding is non-null only between z and B, so this dereference must run inside that
        // window.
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
        // count is not changed on this path. Below, an odd count is raised to even, so the next
        // pick that has a valid ad lands here.
        if (isAdValid() && ((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 0) {
            x1.a_2 interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // The chapter is not opened on this path. chapterNumber and chapterTitle go only
                // into the AdActionTask.
                interstitialAd.b(new AdActionTask(chapterNumber, 8, this, chapterTitle));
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
        // Refills the ad after a direct open. It returns at once if a valid ad is held or a load
        // is pending.
        loadAd();
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // This tests the field, not isAdValid, so an expired ad still skips the load here. That ad
        // is dropped at the next isAdValid call.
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
        d_2 adRequest = new d_2(new g1.a_2(4));
        x1.a_2.a(M(), o(R.string.intersial_ad), adRequest, new AdCallbackAdapter(9, this));
    }

    // Navigates only while this fragment is the current destination
    public final void openChapter(int chapterNumber, String chapterTitle) {
        // Turns the number into one-based text: 0 becomes "1" and 6 becomes "7".
        String chapter = String.valueOf(chapterNumber + 1);
        ItToPdfViewAction itToPdfViewAction = new ItToPdfViewAction(chapter, chapterTitle);
        C_2 navController = a_2.m(this);
        x_2 currentDestination = navController.h();
        // The destination must be a g_2 or b_2 whose l() equals this class's name. Any other
        // destination drops the action rather than navigating from another screen.
        if (!(currentDestination instanceof g_2 ? ItFragment.class.getName().equals(((g_2) currentDestination).l()) : (currentDestination instanceof b_2) && ItFragment.class.getName().equals(((b_2) currentDestination).l()))) {
            return;
        }
        navController.o(itToPdfViewAction);
    }
}
