package com.brivatix.newg9books.ui.home;

import com.brivatix.newg9books.R;

import databinding.CategoryGridBinding;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;

import app.ui.viewmodel.ChapterViewModel;

import adapters.CategoryAdapter;

import backpress.HomeBackCallback;

import models.CategoryItem;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g0.s_2;

import g3.j;

import l1.d_2;

import p0.b_2;
import p0.g_2;

import r3.h_2;

import z0.i_2;

public final class HomeFragment extends s_2 {
  public CategoryGridBinding binding;
  public x1.a_2 interstitialAd;
  public long lastAdTime;
  public boolean isAdLoading;
  public final s1.n_2 viewModel = a_2.k(this, r3.n_2.a(ChapterViewModel.class), new ViewModelSource(24, this), new ViewModelSource(25, this), new ViewModelSource(26, this));

  // Navigates only while the fragment is still the current destination.
  public static void navigateTo(final s_2 fragment, final n0.a_2 action) {
    final var navController = a_2.m(fragment);
    final var destination = navController.h();
    boolean shouldNavigate = false;
    // Any destination that is neither type leaves shouldNavigate false, so nothing happens.
    if (destination instanceof g_2) {
      final var destinationName = ((g_2) destination).l();
      // Compares with the runtime class of the fragment passed in, not HomeFragment, so any
      // fragment can use this guard.
      shouldNavigate = fragment.getClass().getName().equals(destinationName);
    } else if (destination instanceof b_2) {
      final var destinationName = ((b_2) destination).l();
      shouldNavigate = fragment.getClass().getName().equals(destinationName);
    }
    if (shouldNavigate) {
      navController.o(action);
    }
  }

  @Override
  public final void B() {
    J = true;
    binding = null;
  }

  @Override
  public final void J(View view) {
    h_2.f("view", view);
    final var activity = i();
    // Without an activity or a back dispatcher, the back callback is not registered and no error
    // is raised.
    if (activity != null) {
      final var backDispatcher = activity.getOnBackPressedDispatcher();
      if (backDispatcher != null) {
        backDispatcher.addCallback(p(), new HomeBackCallback(this));
      }
    }
    // Twelve entries, matching the positions 0 to 11 that openCategory handles.
    final var subjectList = j.T(new CategoryItem[]{new CategoryItem(2131230842), new CategoryItem(2131230845), new CategoryItem(2131230854), new CategoryItem(2131230855), new CategoryItem(2131230884), new CategoryItem(2131230885), new CategoryItem(2131230886), new CategoryItem(2131230889), new CategoryItem(2131230917), new CategoryItem(2131230940), new CategoryItem(2131230996), new CategoryItem(2131230942)});
    final var adapter = new CategoryAdapter(N(), subjectList, this);
    final var recyclerView = (RecyclerView) binding.recyclerView;
    h_2.e("recyclerView", recyclerView);
    N();
    recyclerView.setLayoutManager(new GridLayoutManager(N(), 2));
    recyclerView.setAdapter(adapter);
    final var itemDecorator = new i_2(k(), 1);
    final var horizontalDecorator = new i_2(k(), 0);
    recyclerView.addItemDecoration(itemDecorator);
    recyclerView.addItemDecoration(horizontalDecorator);
  }

  // A loaded ad is dropped once it is an hour old.
  public final boolean isAdFresh() {
    if (interstitialAd != null) {
      // Example: with lastAdTime 2,000 and a current time of 3,601,999, the age is 3,599,999. The
      // ad is kept and true is returned; one millisecond later it is cleared.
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
    x1.a_2.a(M(), adUnitId, adRequest, new AdCallbackAdapter(8, this));
  }

  public final void openCategory(final int position) {
    final n0.a_2 action;
    // Each case maps one position to one navigation action. Any other position returns without
    // navigating.
    switch (position) {
      case 0:
        action = new n0.a_2(R.id.action_nav_home_to_nav_biology);
        break;
      case 1:
        action = new n0.a_2(R.id.action_nav_home_to_nav_chemistry);
        break;
      case 2:
        action = new n0.a_2(R.id.action_nav_home_to_nav_islamic_and_sharia);
        break;
      case 3:
        action = new n0.a_2(R.id.action_nav_home_to_nav_social);
        break;
      case 4:
        action = new n0.a_2(R.id.action_nav_home_to_nav_geography);
        break;
      case 5:
        action = new n0.a_2(R.id.action_nav_home_to_nav_history);
        break;
      case 6:
        action = new n0.a_2(R.id.action_nav_home_to_nav_general_physics);
        break;
      case 7:
        action = new n0.a_2(R.id.action_nav_home_to_nav_general_technology);
        break;
      case 8:
        action = new n0.a_2(R.id.action_nav_home_to_nav_isbn);
        break;
      case 9:
        action = new n0.a_2(R.id.action_nav_home_to_nav_dictionary_files);
        break;
      case 10:
        action = new n0.a_2(R.id.action_nav_home_to_nav_app_info);
        break;
      case 11:
        action = new n0.a_2(R.id.action_nav_home_to_nav_app_new);
        break;
      default:
        return;
    }
    navigateTo(this, action);
  }

  @Override
  public final void y(final Bundle savedInstanceState) {
    super.y(savedInstanceState);
    // loadAd checks isAdLoading again. The null check also skips loading while a stale ad is still
    // held.
    if (!isAdLoading && interstitialAd == null) {
      loadAd();
    }
  }

  @Override
  public final View z(LayoutInflater inflater, ViewGroup container) {
    h_2.f("inflater", inflater);
    final var rootView = inflater.inflate(2131558454, container, false);
    final int recyclerViewId = R.id.recyclerView;
    final RecyclerView recyclerView = (RecyclerView) T1.a_2.j(rootView, recyclerViewId);
    // A layout without this id fails here with the resource name in the message.
    if (recyclerView == null) {
      final var missingId = rootView.getResources().getResourceName(recyclerViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    final var root = (FrameLayout) rootView;
    binding = new CategoryGridBinding(root, 2, recyclerView);
    h_2.e("getRoot(...)", root);
    return root;
  }
}
