package com.brivatix.newg9books.ui.amharic;

import app.ui.viewmodel.ChapterViewModel;

import adapter.ChapterAdapter;
import adapter.ChapterClickListener;

import android.content.Context;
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
import app.ui.ads.AmharicToPdfViewArgs;
import app.ui.ads.ViewModelSource;

import g0.s_2;

import g3.j;

import java.util.List;

import l1.d_2;

import n0.C_2;
import n0.x_2;

import model.ChapterItem;

import p0.b_2;
import p0.g_2;

import r3.h_2;

import z0.i_2;

public final class AmharicFragment extends s_2 implements ChapterClickListener {
    public final s1.n_2 viewModel = a_2.k(this, r3.n_2.a(ChapterViewModel.class),
            new ViewModelSource(0, this), new ViewModelSource(1, this), new ViewModelSource(2, this));
    public ChapterListBinding binding;
    public x1.a_2 interstitialAd;
    public long lastAdShownTime = 0L;
    public boolean adRequested = false;

    @Override
    public final void B() {
        this.J = true;
        this.binding = null;
    }

    @Override
    public final void J(View view) {
        h_2.f("view", view);
        // Twelve entries; the first and last share their first id and differ only in the second.
        List<ChapterItem> chapters = j.T(new ChapterItem[]{new ChapterItem(2131951982, 2131951644, 2131230842),
                new ChapterItem(2131951997, 2131951646, 2131230842),
                new ChapterItem(2131951999, 2131951648, 2131230842),
                new ChapterItem(2131952000, 2131951649, 2131230842),
                new ChapterItem(2131952001, 2131951650, 2131230842),
                new ChapterItem(2131952002, 2131951651, 2131230842),
                new ChapterItem(2131952003, 2131951652, 2131230842),
                new ChapterItem(2131952004, 2131951653, 2131230842),
                new ChapterItem(2131952005, 2131951654, 2131230842),
                new ChapterItem(2131952006, 2131951655, 2131230842),
                new ChapterItem(2131951998, 2131951647, 2131230842),
                new ChapterItem(2131951982, 2131951645, 2131230842)});
        Context context = N();
        ChapterAdapter adapter = new ChapterAdapter(context, chapters, this);
        // binding is read without a null check, so z must have set it and B must not yet have
        // cleared it.
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        h_2.e("recyclerView", recyclerView);
        N();
        recyclerView.setLayoutManager(new LinearLayoutManager(N(), 1, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new i_2(k(), 1));
    }

    // An interstitial stays usable for one hour after lastAdShownTime; an older one is dropped.
    public final boolean isAdFresh() {
        if (interstitialAd == null) return false;
        long elapsed = s0.a_2.h() - lastAdShownTime;
        // Exactly 3600000 ms (60 × 60 × 1000) already counts as stale, and this check nulls
        // interstitialAd as a side effect.
        if (elapsed >= 3600000L) {
            interstitialAd = null;
        }
        return elapsed < 3600000L;
    }

    public final void loadAd() {
        if (adRequested || isAdFresh()) return;
        // Raised before the request goes out, so later calls return early until something clears
        // it.
        adRequested = true;
        d_2 adRequest = new d_2(new g1.a_2(4));
        x1.a_2.a(M(), o(2131951785), adRequest, new AdCallbackAdapter(0, this));
    }

    public final void openChapter(int chapterIndex, String chapterTitle) {
        // The args carry a one-based number: index 0 becomes "1" and index 11 becomes "12".
        AmharicToPdfViewArgs args = new AmharicToPdfViewArgs(
                String.valueOf(chapterIndex + 1), chapterTitle);
        C_2 navController = a_2.m(this);
        x_2 currentDestination = navController.h();
        // Navigates only while the current destination names this fragment, so a repeat click
        // after the move, or a null destination, does nothing.
        if (currentDestination instanceof g_2 ? AmharicFragment.class.getName().equals(((g_2) currentDestination).l()) : currentDestination instanceof b_2 && AmharicFragment.class.getName().equals(((b_2) currentDestination).l())) {
            navController.o(args);
        }
    }

    // A fresh interstitial is shown on every other click; otherwise the chapter opens directly.
    @Override
    public final void onChapterClick(int chapterIndex, String chapterTitle) {
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            // The chapter is not opened on this path; its index and title go to the AdActionTask.
            if (interstitialAd != null) {
                interstitialAd.b(new AdActionTask(chapterIndex, 0, this, chapterTitle));
            }
            if (interstitialAd != null) {
                interstitialAd.c(M());
            }
        } else {
            // An odd count is bumped to even, e.g. 1 to 2, so the next click with a fresh ad shows
            // it.
            if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
                ((ChapterViewModel) viewModel.getValue()).clickCount++;
            }
            openChapter(chapterIndex, chapterTitle);
            loadAd();
        }
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Unlike loadAd alone, this also skips while any ad object is held, even a stale one.
        if (!adRequested && interstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        h_2.f("inflater", inflater);
        this.binding = ChapterListBinding.inflate(inflater, container);
        FrameLayout root = (FrameLayout) binding.root;
        h_2.e("getRoot(...)", root);
        return root;
    }
}
