package com.brivatix.newg9books.ui.history;

import historynav.ActionNavHistoryToPdfViewFragment;
import databinding.ChapterListBinding;
import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;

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

import g0.s_2;

import g3.j;

import l1.d_2;

import model.ChapterItem;

import p0.b_2;
import p0.g_2;

import r3.h_2;

import z0.i_2;

public final class HistoryFragment extends s_2 implements ChapterClickListener {
  public ChapterListBinding binding;
  public x1.a_2 interstitialAd;
  public long lastAdTime;
  public boolean isAdLoading;
  public final s1.n_2 viewModel = a_2.k(this, r3.n_2.a(ChapterViewModel.class), new ViewModelSource(21, this), new ViewModelSource(22, this), new ViewModelSource(23, this));

  @Override
  public final void B() {
    J = true;
    binding = null;
  }

  @Override
  public final void J(View view) {
    h_2.f("view", view);
    // Ten chapters. List order sets the chapter number, because openChapter sends position + 1.
    final var chapterList = j.T(new ChapterItem[]{new ChapterItem(2131951982, 2131951766, 2131230889), new ChapterItem(2131951985, 2131951767, 2131230889), new ChapterItem(2131951989, 2131951768, 2131230889), new ChapterItem(2131951990, 2131951769, 2131230889), new ChapterItem(2131951991, 2131951770, 2131230889), new ChapterItem(2131951992, 2131951771, 2131230889), new ChapterItem(2131951993, 2131951772, 2131230889), new ChapterItem(2131951994, 2131951773, 2131230889), new ChapterItem(2131951995, 2131951774, 2131230889), new ChapterItem(2131951996, 2131951775, 2131230889)});
    final var adapter = new ChapterAdapter(N(), chapterList, this);
    final var recyclerView = (RecyclerView) binding.recyclerView;
    h_2.e("recyclerView", recyclerView);
    N();
    recyclerView.setLayoutManager(new LinearLayoutManager(N(), 1, false));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new i_2(k(), 1));
  }

  // A loaded ad is dropped once it is an hour old.
  public final boolean isAdFresh() {
    if (interstitialAd != null) {
      // Example: with lastAdTime 5,000 and a current time of 3,605,000, the age is exactly
      // 3,600,000. The ad is cleared and false is returned.
      final var adAgeMs = s0.a_2.h() - lastAdTime;
      if (adAgeMs >= 3600000L) {
        interstitialAd = null;
      }
      if (adAgeMs < 3600000L) {
        return true;
      }
    }
    return false;
  }

  public final void loadAd() {
    if (isAdLoading || isAdFresh()) {
      return;
    }
    // Set before the request, so further calls return early while the flag stays true.
    isAdLoading = true;
    final var adRequest = new d_2(new g1.a_2(4));
    final var adUnitId = o(2131951785);
    x1.a_2.a(M(), adUnitId, adRequest, new AdCallbackAdapter(7, this));
  }

  public final void openChapter(final int position, final String title) {
    // Chapter numbers are one-based: position 9 sends "10".
    final var chapterNumber = String.valueOf(position + 1);
    h_2.f("chapter", chapterNumber);
    h_2.f("chapterTitle", title);
    final var action = new ActionNavHistoryToPdfViewFragment(chapterNumber, title);
    final var navController = a_2.m(this);
    final var destination = navController.h();
    // Navigation happens only if the current destination is this fragment. A call made after
    // leaving it, or with another destination type, does nothing.
    boolean shouldNavigate = false;
    if (destination instanceof g_2) {
      final var destinationName = ((g_2) destination).l();
      shouldNavigate = HistoryFragment.class.getName().equals(destinationName);
    } else if (destination instanceof b_2) {
      final var destinationName = ((b_2) destination).l();
      shouldNavigate = HistoryFragment.class.getName().equals(destinationName);
    }
    if (shouldNavigate) {
      navController.o(action);
    }
  }

  // The ad is shown only when one is loaded and the shared click count is even.
  @Override
  public final void onChapterClick(final int position, final String title) {
    // This branch never calls openChapter. Opening the chapter is left to the task set on the ad.
    if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
      x1.a_2 ad;
      if ((ad = interstitialAd) != null) {
        ad.b(new AdActionTask(position, 7, this, title));
      }
      if ((ad = interstitialAd) != null) {
        ad.c(M());
      }
    } else {
      // An odd count is raised to even, so the next click with a fresh ad shows it. An even count
      // is left unchanged.
      if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
        ((ChapterViewModel) viewModel.getValue()).clickCount += 1;
      }
      openChapter(position, title);
      loadAd();
    }
  }

  @Override
  public final void y(final Bundle savedInstanceState) {
    super.y(savedInstanceState);
    // The null check skips loading while any ad is held, even a stale one. isAdFresh in loadAd
    // would clear a stale one.
    if (!isAdLoading && interstitialAd == null) {
      loadAd();
    }
  }

  @Override
  public final View z(LayoutInflater inflater, ViewGroup container) {
    h_2.f("inflater", inflater);
    binding = ChapterListBinding.inflate(inflater, container);
    final var root = (FrameLayout) binding.root;
    h_2.e("getRoot(...)", root);
    return root;
  }
}
