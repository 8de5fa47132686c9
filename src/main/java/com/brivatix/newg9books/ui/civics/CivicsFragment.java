package com.brivatix.newg9books.ui.civics;

import app.ui.viewmodel.ChapterViewModel;

import adapter.ChapterAdapter;
import adapter.ChapterClickListener;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ChapterListBinding;

import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;

import g0.s_2;

import g3.j;

import java.util.List;

import l1.d_2;

import n0.C_2;
import n0.x_2;

import p0.b_2;
import p0.g_2;

import r3.h_2;
import r3.n_2;

import z0.i_2;

import model.ChapterItem;
import civicsnav.ChapterEntry;

/**
 * Lists the civics chapters and opens one either directly or behind an interstitial ad, depending
 * on the parity of ChapterViewModel.clickCount and on how old the loaded ad is.
 */
public final class CivicsFragment extends s_2 implements ChapterClickListener {

    public x1.a_2 interstitialAd;

    public long adLoadedTime = 0L;
    public boolean isAdLoading = false;
    public ChapterListBinding binding;

    /**
     * Each subject fragment passes its own ViewModelSource values, 9 to 11 here.
     */
    public final s1.n_2 viewModel = a_2.k(this, n_2.a(ChapterViewModel.class), new ViewModelSource(9, this), new ViewModelSource(10, this), new ViewModelSource(11, this));


    @Override
    public final void B() {
        J = true;
        // The binding stays null until z() inflates a new one, so nothing may read it in between.
        binding = null;
    }

    @Override public final void J(View view) {
        h_2.f("view", view);
        // Chapter numbers come from list position, not from these ids, so the first entry opens as
        // chapter "1" and the tenth as "10". Reordering the list renumbers the chapters.
        List<ChapterItem> chapters = j.T(new ChapterItem[]{new ChapterItem(2131951982, 2131951690, 2131230855),
                new ChapterItem(2131951983, 2131951691, 2131230855),
                new ChapterItem(2131951985, 2131951692, 2131230855),
                new ChapterItem(2131951989, 2131951693, 2131230855),
                new ChapterItem(2131951990, 2131951694, 2131230855),
                new ChapterItem(2131951991, 2131951695, 2131230855),
                new ChapterItem(2131951992, 2131951696, 2131230855),
                new ChapterItem(2131951993, 2131951697, 2131230855),
                new ChapterItem(2131951994, 2131951698, 2131230855),
                new ChapterItem(2131951995, 2131951699, 2131230855)});

        ChapterAdapter adapter = new ChapterAdapter(N(), chapters, this);
        ChapterListBinding currentBinding = binding;
        h_2.c(currentBinding);
        RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
        h_2.e("recyclerView", recyclerView);
        // Fails early when the fragment is no longer attached.
        N();
        recyclerView.setLayoutManager(new LinearLayoutManager(N(), 1, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new i_2(k(), 1));
    }

    // A loaded ad is used for at most one hour; after that it is dropped.
    public final boolean isAdFresh() {
        if (interstitialAd == null) return false;
        long elapsed = s0.a_2.h() - adLoadedTime;
        // 3600000 ms is 60 × 60 × 1000, one hour. An age of exactly one hour already counts as
        // stale. Clearing the ad here lets loadAd request a replacement.
        if (elapsed >= 3600000) {
            interstitialAd = null;
        }
        return elapsed < 3600000;
    }

    public final void loadAd() {
        if (!isAdLoading && !isAdFresh()) {
            // This is set before the request so that clicks during loading don't start a second
            // one.
            isAdLoading = true;
            d_2 adRequest = new d_2(new g1.a_2(4));
            // This 3 matches the one passed to AdActionTask below. The other subject fragments use
            // 4 and 5.
            x1.a_2.a(M(), o(2131951785), adRequest, new AdCallbackAdapter(3, this));
        }
    }

    public final void openChapter(int position, String title) {
        String chapterNumber = String.valueOf(position + 1);
        h_2.f("chapter", chapterNumber);
        h_2.f("chapterTitle", title);
        ChapterEntry chapterEntry = new ChapterEntry(chapterNumber, title);

        C_2 navController = a_2.m(this);
        x_2 currentDest = navController.h();
        // Navigation happens only while this fragment is still the current destination, so a click
        // arriving after the screen has been left is dropped. Any other destination type does
        // nothing.
        if (currentDest instanceof g_2) {
            if (!CivicsFragment.class.getName().equals(((g_2) currentDest).l())) return;
            navController.o(chapterEntry);
        } else if (currentDest instanceof b_2) {
            if (!CivicsFragment.class.getName().equals(((b_2) currentDest).l())) return;
            navController.o(chapterEntry);
        }
    }

    /**
     * Parity rule: an even counter with a fresh ad shows the ad and hands the chapter to
     * AdActionTask. Otherwise an odd counter is bumped to even, the chapter opens at once, and a
     * new ad is requested. Example: counter 1 with a fresh ad becomes 2 and the chapter opens; the
     * next click shows the ad.
     */
    @Override public final void onChapterClick(int position, String title) {
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            x1.a_2 ad = interstitialAd;
            if (ad != null) {
                ad.b(new AdActionTask(position, 3, this, title));
            }
            x1.a_2 interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.c(M());
            }
        } else {
            if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
                ((ChapterViewModel) viewModel.getValue()).clickCount++;
            }
            openChapter(position, title);
            loadAd();
        }
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // A load starts only when nothing is loading and no ad is held. A held but stale ad is
        // replaced later, when loadAd runs after a direct chapter open.
        if (!isAdLoading && interstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        h_2.f("inflater", inflater);
        binding = ChapterListBinding.inflate(inflater, container);
        FrameLayout root = (FrameLayout) binding.root;
        h_2.e("getRoot(...)", root);
        return root;
    }
}
