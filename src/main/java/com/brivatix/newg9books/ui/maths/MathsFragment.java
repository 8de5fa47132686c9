package com.brivatix.newg9books.ui.maths;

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
import mathsnav.MathsToPdfViewAction;
import app.ui.ads.ViewModelSource;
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
 * Lists the ten chapters and opens the chosen one, sometimes after an interstitial ad, paced by
 * ChapterViewModel.clickCount.
 */
public final class MathsFragment extends s_2 implements ChapterClickListener {
    public ChapterListBinding binding;
    public x1.a_2 interstitialAd;

    public final s1.n_2 viewModel = a_2.k(this, n_2.a(ChapterViewModel.class), new ViewModelSource(0, this), new ViewModelSource(1, this), new ViewModelSource(2, this));
    /**
     * Holds TimeUtil milliseconds. isAdValid subtracts it from TimeUtil.now(), so both must come
     * from the same clock.
     */
    public long adLoadTime = 0;
    /**
     * Raised before the load request so that repeated loadAd or y calls do not start a second
     * load. Nothing in this class lowers it.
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
        List chapterTitleList = j.T(new ChapterItem[]{new ChapterItem(R.string.chapter_1, R.string.c1_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_2, R.string.c2_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_3, R.string.c3_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_4, R.string.c4_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_5, R.string.c5_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_6, R.string.c6_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_7, R.string.c7_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_8, R.string.c8_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_9, R.string.c9_maths, R.drawable.ic_maths), new ChapterItem(R.string.chapter_10, R.string.c10_maths, R.drawable.ic_maths)});
        Context context = N();
        ChapterAdapter chapterAdapter = new ChapterAdapter(context, chapterTitleList, this);
        // Depends on z having stored binding. After B it is null and this line would throw.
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
        // With a valid ad and an even count, the ad path runs and count stays as it is. An odd
        // count is bumped to even further down, e.g. 3 becomes 4, so the following pick can show
        // the ad.
        if (isAdValid() && ((ChapterViewModel) this.viewModel.getValue()).clickCount % 2 == 0) {
            x1.a_2 interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // Only the AdActionTask receives chapterNumber and chapterTitle here; neither
                // openChapter nor loadAd is called on this path.
                interstitialAd.b(new AdActionTask(chapterNumber, 9, this, chapterTitle));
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
        // Starts the next ad load after a direct open. It does nothing while a load is pending or
        // a valid ad is held.
        loadAd();
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Checks the raw field, so even an expired ad stops a load here. The ad is cleared when
        // isAdValid next runs.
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
        d_2 adRequest = new d_2(new g1.a_2(4));
        x1.a_2.a(M(), o(R.string.intersial_ad), adRequest, new AdCallbackAdapter(10, this));
    }

    // Navigates only while this fragment is the current destination
    public final void openChapter(int chapterNumber, String chapterTitle) {
        // Adds 1 before formatting: 0 gives "1" and 9 gives "10".
        String chapter = String.valueOf(chapterNumber + 1);
        MathsToPdfViewAction mathsToPdfViewAction = new MathsToPdfViewAction(chapter, chapterTitle);
        C_2 navController = a_2.m(this);
        x_2 currentDestination = navController.h();
        // Navigation goes ahead only when the current destination is a g_2 or b_2 with l() equal
        // to this class's name. Any other destination returns silently.
        if (!(currentDestination instanceof g_2 ? MathsFragment.class.getName().equals(((g_2) currentDestination).l()) : (currentDestination instanceof b_2) && MathsFragment.class.getName().equals(((b_2) currentDestination).l()))) {
            return;
        }
        navController.o(mathsToPdfViewAction);
    }
}
