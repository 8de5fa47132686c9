/*
 * Lists the chapters of one book and opens a chosen chapter in a PDF view destination, sometimes
 * showing an interstitial ad first. onCreate starts an ad load. onChapterClick either shows the
 * loaded ad or opens the chapter directly, and openChapter navigates only while this fragment is
 * current. The ad, its age stamp and the loading flag are fields shared by isAdFresh, loadAd and
 * onChapterClick, while the click count lives in the view model behind the lazy viewModel field.
 */
package com.brivatix.newg9books.ui.geography;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adapter.ChapterAdapter;
import adapter.ChapterClickListener;
import app.navigation.pdf.ActionNavGeographyToPdfViewFragment;
import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;
import app.ui.viewmodel.ChapterViewModel;
import app.util.TimeUtil;
import databinding.ChapterListBinding;
import model.ChapterItem;
import com.brivatix.newg9books.R;

public final class GeographyFragment extends Fragment implements ChapterClickListener {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
   */
  public ChapterListBinding binding;
  public InterstitialAd interstitialAd;
  public long lastAdTime;
  public boolean isAdLoading;
  /**
   * Resolved on the first getValue(), which only onChapterClick calls, so the view model is not
   * obtained until a chapter is clicked.
   */
  public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelSource(18, this), new ViewModelSource(19, this), new ViewModelSource(20, this));

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Nine entries: the book contents first, then units 1 to 8; openChapter turns a position into
    // chapter position + 1.
    final var chapterList = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.label_book, R.string.geography_title_contents, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_1, R.string.geography_title_unit_1, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_2, R.string.geography_title_unit_2, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_3, R.string.geography_title_unit_3, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_4, R.string.geography_title_unit_4, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_5, R.string.geography_title_unit_5, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_6, R.string.geography_title_unit_6, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_7, R.string.geography_title_unit_7, R.drawable.ic_geography), new ChapterItem(R.string.label_unit_8, R.string.geography_title_unit_8, R.drawable.ic_geography)});
    final var adapter = new ChapterAdapter(requireContext(), chapterList, this);
    final var recyclerView = binding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    requireContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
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
    InterstitialAd.load(requireActivity(), adUnitId, adRequest, new AdCallbackAdapter(6, this));
  }

  public final void openChapter(final int position, final String title) {
    // Chapter numbers are one-based: position 0, the contents entry, becomes "1" and position 8
    // becomes "9".
    final var chapterNumber = String.valueOf(position + 1);
    Intrinsics.checkNotNullParameter(chapterNumber, "chapter");
    Intrinsics.checkNotNullParameter(title, "chapterTitle");
    final var action = new ActionNavGeographyToPdfViewFragment(chapterNumber, title);
    final var navController = NavHostFragment.findNavController(this);
    final var destination = navController.getCurrentDestination();
    // Stays false unless the current destination's class name is this fragment's, for plain and
    // dialog destinations alike. A click arriving after navigation has already moved on is then
    // ignored instead of firing an action from a destination that may not define it.
    boolean shouldNavigate = false;
    if (destination instanceof FragmentNavigator.Destination) {
      final var destinationName = ((FragmentNavigator.Destination) destination).getClassName();
      shouldNavigate = GeographyFragment.class.getName().equals(destinationName);
    } else if (destination instanceof DialogFragmentNavigator.Destination) {
      final var destinationName = ((DialogFragmentNavigator.Destination) destination).getClassName();
      shouldNavigate = GeographyFragment.class.getName().equals(destinationName);
    }
    if (shouldNavigate) {
      navController.navigate(action);
    }
  }

  // The ad is shown only when one is loaded and the shared click count is even.
  @Override
  public final void onChapterClick(final int position, final String title) {
    // Because && short-circuits, an expired ad is cleared by isAdFresh before the count is read.
    // Example: count 4 with a fresh ad shows the ad; count 3, or no fresh ad, opens the chapter
    // directly.
    if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
      InterstitialAd ad;
      if ((ad = interstitialAd) != null) {
        // The callback is attached before show and carries the position and title; this branch
        // itself neither opens the chapter nor changes the count.
        ad.setFullScreenContentCallback(new AdActionTask(position, 6, this, title));
      }
      if ((ad = interstitialAd) != null) {
        ad.show(requireActivity());
      }
    } else {
      // An odd count is raised to the next even value, for example 3 to 4, so the next click with
      // a fresh ad shows it; an even count is left as is.
      if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
        ((ChapterViewModel) viewModel.getValue()).clickCount += 1;
      }
      openChapter(position, title);
      // After navigating, a new load starts unless one is pending or a fresh ad is still held.
      loadAd();
    }
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loading starts when the fragment is created, before its view exists, so an ad may be ready
    // by the first chapter click.
    if (!isAdLoading && interstitialAd == null) {
      loadAd();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    binding = ChapterListBinding.inflate(inflater, container);
    final var root = binding.root;
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }
}
