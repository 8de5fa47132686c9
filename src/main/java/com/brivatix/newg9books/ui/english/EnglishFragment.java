package com.brivatix.newg9books.ui.english;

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
import englishnav.ChapterEntry;

/**
 * Lists the English chapters and opens one either directly or behind an interstitial ad, depending
 * on the parity of ChapterViewModel.clickCount and on how old the loaded ad is.
 */
public final class EnglishFragment extends s_2 implements ChapterClickListener {

    public x1.a_2 interstitialAd;

    public long adLoadedTime = 0L;
    public boolean isAdLoading = false;
    public ChapterListBinding binding;

    /**
     * ViewModelSource values 15 to 17 are specific to this fragment.
     */
    public final s1.n_2 viewModel = a_2.k(this, n_2.a(ChapterViewModel.class), new ViewModelSource(15, this), new ViewModelSource(16, this), new ViewModelSource(17, this));


    @Override
    public final void B() {
        J = true;
        // The binding is null from here until z() inflates a new one.
        binding = null;
    }

    @Override public final void J(View view) {
        h_2.f("view", view);
        // Numbering follows list position, not these ids. The last entry, listed out of id order,
        // still opens as chapter "12". Moving an entry changes the number it opens with.
        List<ChapterItem> chapters = j.T(new ChapterItem[]{new ChapterItem(2131951982, 2131951732, 2131230885),
                new ChapterItem(2131951983, 2131951733, 2131230885),
                new ChapterItem(2131951985, 2131951734, 2131230885),
                new ChapterItem(2131951989, 2131951736, 2131230885),
                new ChapterItem(2131951990, 2131951737, 2131230885),
                new ChapterItem(2131951991, 2131951738, 2131230885),
                new ChapterItem(2131951992, 2131951739, 2131230885),
                new ChapterItem(2131951993, 2131951740, 2131230885),
                new ChapterItem(2131951994, 2131951741, 2131230885),
                new ChapterItem(2131951995, 2131951742, 2131230885),
                new ChapterItem(2131951996, 2131951743, 2131230885),
                new ChapterItem(2131951986, 2131951735, 2131230885)});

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
        // 3600000 ms is 60 × 60 × 1000, one hour, and an age equal to it counts as stale. Dropping
        // the ad here makes loadAd request a fresh one.
        if (elapsed >= 3600000) {
            interstitialAd = null;
        }
        return elapsed < 3600000;
    }

    public final void loadAd() {
        if (!isAdLoading && !isAdFresh()) {
            // This is set before requesting so that rapid clicks trigger only one load.
            isAdLoading = true;
            d_2 adRequest = new d_2(new g1.a_2(4));
            // This 5 matches the AdActionTask value below. Civics and Economics use 3 and 4.
            x1.a_2.a(M(), o(2131951785), adRequest, new AdCallbackAdapter(5, this));
        }
    }

    public final void openChapter(int position, String title) {
        String chapterNumber = String.valueOf(position + 1);
        h_2.f("chapter", chapterNumber);
        h_2.f("chapterTitle", title);
        ChapterEntry chapterEntry = new ChapterEntry(chapterNumber, title);

        C_2 navController = a_2.m(this);
        x_2 currentDest = navController.h();
        // Navigation only happens while this fragment is the current destination, which drops
        // clicks that arrive after the screen has changed. Other destination types do nothing.
        if (currentDest instanceof g_2) {
            if (!EnglishFragment.class.getName().equals(((g_2) currentDest).l())) return;
            navController.o(chapterEntry);
        } else if (currentDest instanceof b_2) {
            if (!EnglishFragment.class.getName().equals(((b_2) currentDest).l())) return;
            navController.o(chapterEntry);
        }
    }

    /**
     * Parity rule: with a fresh ad and an even counter, the ad is shown and the chapter goes to
     * AdActionTask. In every other case an odd counter is incremented to even, the chapter opens
     * right away, and a new ad load is attempted. Example: counter 5 with a fresh ad becomes 6 and
     * opens; the next click shows the ad.
     */
    @Override public final void onChapterClick(int position, String title) {
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            x1.a_2 ad = interstitialAd;
            if (ad != null) {
                ad.b(new AdActionTask(position, 5, this, title));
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
        // This requires both no load in progress and no ad held. A stale ad that is still held
        // gets replaced by loadAd after a direct chapter open.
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
