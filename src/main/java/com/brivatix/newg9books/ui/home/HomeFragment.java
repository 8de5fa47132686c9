/*
 * Shows a two-column grid of subject tiles and turns a tile position into one of twelve navigation
 * actions. onCreateView inflates the grid and builds the binding. onViewCreated registers a
 * back-press handler tied to the view lifecycle and fills the grid. openCategory picks an action
 * that navigateTo fires only while this fragment is the current destination. An interstitial ad is
 * loaded on creation, and its age is checked against one hour by isAdFresh, which clears an
 * expired ad.
 */
package com.brivatix.newg9books.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.brivatix.newg9books.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adapters.CategoryAdapter;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;
import app.ui.viewmodel.ChapterViewModel;
import app.util.TimeUtil;
import backpress.HomeBackCallback;
import databinding.CategoryGridBinding;
import models.CategoryItem;

public final class HomeFragment extends Fragment {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
   */
  public CategoryGridBinding binding;
  public InterstitialAd interstitialAd;
  public long lastAdTime;
  public boolean isAdLoading;
  public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(24, this), new ViewModelSource(25, this), new ViewModelSource(26, this));

  // Navigates only while the fragment is still the current destination.
  public static void navigateTo(final Fragment fragment, final ActionOnlyNavDirections action) {
    final var navController = NavHostFragment.findNavController(fragment);
    final var destination = navController.getCurrentDestination();
    boolean shouldNavigate = false;
    if (destination instanceof FragmentNavigator.Destination) {
      final var destinationName = ((FragmentNavigator.Destination) destination).getClassName();
      // Compares with the runtime class of the passed fragment, so the helper works for any
      // fragment type and not only this one.
      shouldNavigate = fragment.getClass().getName().equals(destinationName);
    } else if (destination instanceof DialogFragmentNavigator.Destination) {
      final var destinationName = ((DialogFragmentNavigator.Destination) destination).getClassName();
      shouldNavigate = fragment.getClass().getName().equals(destinationName);
    }
    // Stays false when the current destination is of another kind or null, so a tap arriving after
    // navigation has already left the fragment does nothing.
    if (shouldNavigate) {
      navController.navigate(action);
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Releasing the binding lets the old view hierarchy be collected while the fragment stays
    // alive on the back stack.
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    final var activity = getActivity();
    if (activity != null) {
      final var backDispatcher = activity.getOnBackPressedDispatcher();
      if (backDispatcher != null) {
        // Registered with the view's lifecycle owner, so the dispatcher removes the callback when
        // the view is destroyed and a recreated view adds a new one instead of stacking
        // duplicates.
        backDispatcher.addCallback(getViewLifecycleOwner(), new HomeBackCallback(this));
      }
    }
    // Twelve tiles, matching the twelve cases 0 to 11 in openCategory; each item carries only a
    // drawable.
    final var subjectList = CollectionsKt.listOf(new CategoryItem[]{new CategoryItem(R.drawable.ic_amharic), new CategoryItem(R.drawable.ic_biology), new CategoryItem(R.drawable.ic_chemistry), new CategoryItem(R.drawable.ic_civics), new CategoryItem(R.drawable.ic_economics), new CategoryItem(R.drawable.ic_english), new CategoryItem(R.drawable.ic_geography), new CategoryItem(R.drawable.ic_history), new CategoryItem(R.drawable.ic_it), new CategoryItem(R.drawable.ic_maths), new CategoryItem(R.drawable.ic_ph), new CategoryItem(R.drawable.ic_gallery)});
    // The adapter receives this fragment as well as the list and context.
    final var adapter = new CategoryAdapter(requireContext(), subjectList, this);
    final var recyclerView = binding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    requireContext();
    // Two columns, so the twelve tiles fill six rows.
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    recyclerView.setAdapter(adapter);
    final var itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    final var horizontalDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
    // Adding both a vertical and a horizontal divider draws lines between rows and between columns
    // of the grid.
    recyclerView.addItemDecoration(itemDecorator);
    recyclerView.addItemDecoration(horizontalDecorator);
  }

  // A loaded ad is dropped once it is an hour old.
  public final boolean isAdFresh() {
    if (interstitialAd != null) {
      // Worked example: an age of 3,599,999 ms returns true, while 3,600,000 ms clears the ad and
      // returns false, so a later loadAd call may fetch a new one.
      final var adAgeMs = TimeUtil.now() - lastAdTime;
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
    // Returns early while a load is pending or a fresh ad is already held, so this method never
    // starts a second request on top of either.
    if (isAdLoading || isAdFresh()) {
      return;
    }
    // Set before the asynchronous load starts, so a call made before the result arrives takes the
    // early return above.
    isAdLoading = true;
    final var adRequest = new AdRequest.Builder().build();
    final var adUnitId = getString(R.string.intersial_ad);
    // The result arrives later through the callback object, which is handed this fragment; nothing
    // here waits for it.
    InterstitialAd.load(requireActivity(), adUnitId, adRequest, new AdCallbackAdapter(8, this));
  }

  public final void openCategory(final int position) {
    final ActionOnlyNavDirections action;
    // Positions 0 to 11 each select one action id; any other value, negatives included, returns
    // without navigating.
    switch (position) {
      case 0:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_biology);
        break;
      case 1:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_chemistry);
        break;
      case 2:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_islamic_and_sharia);
        break;
      case 3:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_social);
        break;
      case 4:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_geography);
        break;
      case 5:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_history);
        break;
      case 6:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_general_physics);
        break;
      case 7:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_general_technology);
        break;
      case 8:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_isbn);
        break;
      case 9:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_dictionary_files);
        break;
      case 10:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_app_info);
        break;
      case 11:
        action = new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_app_new);
        break;
      default:
        return;
    }
    // Goes through navigateTo, so a repeated tap after home has been left is ignored.
    navigateTo(this, action);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loading starts when the fragment is created, before its view exists, so an ad may be ready
    // early.
    if (!isAdLoading && interstitialAd == null) {
      loadAd();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    final var rootView = inflater.inflate(R.layout.fragment_home, container, false);
    final int recyclerViewId = R.id.recyclerView;
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
    // Fails fast, naming the missing id's resource, rather than building a binding around a null
    // grid.
    if (recyclerView == null) {
      final var missingId = rootView.getResources().getResourceName(recyclerViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The fragment_home root must be a FrameLayout; any other root type throws ClassCastException
    // here.
    final var root = (FrameLayout) rootView;
    binding = new CategoryGridBinding(root, 2, recyclerView);
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }
}
