package com.brivatix.newg9books.ui.economics;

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
import economicsnav.ChapterEntry;

/**
 * Lists the economics chapters and opens one either directly or behind an interstitial ad,
 * depending on the parity of ChapterViewModel.clickCount and on how old the loaded ad is.
 */
public final class EconomicsFragment extends s_2 implements ChapterClickListener {

    public x1.a_2 interstitialAd;

    public long adLoadedTime = 0L;
    public boolean isAdLoading = false;
    public ChapterListBinding binding;

    public final s1.n_2 viewModel = a_2.k(this, n_2.a(ChapterViewModel.class), new ViewModelSource(12, this), new ViewModelSource(13, this), new ViewModelSource(14, this));


    @Override
    public final void B() {
        J = true;
        // The binding remains null until z() inflates it again.
        binding = null;
    }

    @Override public final void J(View view) {
        h_2.f("view", view);
        // The chapter number is the list position plus one, whatever the ids are, so these nine
        // entries open as "1" to "9". Inserting or reordering entries shifts those numbers.
        List<ChapterItem> chapters = j.T(new ChapterItem[]{new ChapterItem(2131951982, 2131951723, 2131230884),
                new ChapterItem(2131951985, 2131951724, 2131230884),
                new ChapterItem(2131951989, 2131951725, 2131230884),
                new ChapterItem(2131951990, 2131951726, 2131230884),
                new ChapterItem(2131951991, 2131951727, 2131230884),
                new ChapterItem(2131951992, 2131951728, 2131230884),
                new ChapterItem(2131951993, 2131951729, 2131230884),
                new ChapterItem(2131951994, 2131951730, 2131230884),
                new ChapterItem(2131951995, 2131951731, 2131230884)});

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
        // 3600000 ms = 60 × 60 × 1000 = one hour, and reaching it exactly counts as expired.
        // Nulling the ad lets loadAd fetch a new one.
        if (elapsed >= 3600000) {
            interstitialAd = null;
        }
        return elapsed < 3600000;
    }

    public final void loadAd() {
        if (!isAdLoading && !isAdFresh()) {
            // This is raised before the asynchronous request so repeated clicks can't start
            // another load.
            isAdLoading = true;
            d_2 adRequest = new d_2(new g1.a_2(4));
            // This 4 pairs with AdActionTask's 4 below. Civics uses 3 and English uses 5.
            x1.a_2.a(M(), o(2131951785), adRequest, new AdCallbackAdapter(4, this));
        }
    }

    public final void openChapter(int position, String title) {
        String chapterNumber = String.valueOf(position + 1);
        h_2.f("chapter", chapterNumber);
        h_2.f("chapterTitle", title);
        ChapterEntry chapterEntry = new ChapterEntry(chapterNumber, title);

        C_2 navController = a_2.m(this);
        x_2 currentDest = navController.h();
        // Navigation only happens while the current destination still names this class, so a late
        // second click does not navigate again. Other destination types are ignored.
        if (currentDest instanceof g_2) {
            if (!EconomicsFragment.class.getName().equals(((g_2) currentDest).l())) return;
            navController.o(chapterEntry);
        } else if (currentDest instanceof b_2) {
            if (!EconomicsFragment.class.getName().equals(((b_2) currentDest).l())) return;
            navController.o(chapterEntry);
        }
    }

    /**
     * Parity rule: an even counter with a fresh ad shows the ad and passes position and title to
     * AdActionTask. Otherwise an odd counter is raised to even, the chapter opens immediately, and
     * loadAd runs. Example: counter 3 with a fresh ad becomes 4 and opens directly; the following
     * click shows the ad.
     */
    @Override public final void onChapterClick(int position, String title) {
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            x1.a_2 ad = interstitialAd;
            if (ad != null) {
                ad.b(new AdActionTask(position, 4, this, title));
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
        // This only loads when no load is in flight and no ad is held. A stale held ad is swapped
        // out later, through loadAd after a direct open.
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
