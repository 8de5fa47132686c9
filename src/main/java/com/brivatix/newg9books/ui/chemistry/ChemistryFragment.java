/*
 * Presents the chemistry book as six rows, contents then units 1 to 5, and navigates to a PDF
 * screen for the row that is tapped. Some taps show an interstitial ad instead. onCreateView and
 * onDestroyView bound the life of the binding, and onViewCreated attaches a ChapterAdapter that
 * calls onChapterClick. That method weighs the freshness of interstitialAd against
 * lastAdShownTime, and the parity of ChapterViewModel's clickCount, before showing the ad or
 * calling openChapter and then loadAd. adRequested keeps loadAd from requesting again once it has
 * started a load.
 */
package com.brivatix.newg9books.ui.chemistry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import adapter.ChapterAdapter;
import adapter.ChapterClickListener;
import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import app.ui.ads.ViewModelSource;
import app.ui.viewmodel.ChapterViewModel;
import app.util.TimeUtil;
import chemistrynav.ChemistryToPdfViewArgs;
import databinding.ChapterListBinding;
import model.ChapterItem;
import com.brivatix.newg9books.R;

public final class ChemistryFragment extends Fragment implements ChapterClickListener {
    /**
     * ViewModelSource tags 6 to 8 are the producers here. The ChapterViewModel is created on first
     * access, which happens in onChapterClick.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class),
            new ViewModelSource(6, this), new ViewModelSource(7, this), new ViewModelSource(8, this));
    public ChapterListBinding binding;
    /**
     * Null at first. The only assignment in this class is isAdFresh clearing it when it is stale.
     */
    public InterstitialAd interstitialAd;
    /**
     * Left at 0 by this class; isAdFresh measures elapsed time from it.
     */
    public long lastAdShownTime = 0L;
    /**
     * Guards loadAd; written only there, and only to true.
     */
    public boolean adRequested = false;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Setting the binding to null means a reused fragment does not keep a reference to its old
        // views.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Six rows share the chemistry icon; only the first uses label_book as its label.
        List<ChapterItem> chapters = CollectionsKt.listOf(new ChapterItem[]{new ChapterItem(R.string.label_book, R.string.chemistry_title_contents, R.drawable.ic_chemistry),
                new ChapterItem(R.string.label_unit_1, R.string.chemistry_title_unit_1, R.drawable.ic_chemistry),
                new ChapterItem(R.string.label_unit_2, R.string.chemistry_title_unit_2, R.drawable.ic_chemistry),
                new ChapterItem(R.string.label_unit_3, R.string.chemistry_title_unit_3, R.drawable.ic_chemistry),
                new ChapterItem(R.string.label_unit_4, R.string.chemistry_title_unit_4, R.drawable.ic_chemistry),
                new ChapterItem(R.string.label_unit_5, R.string.chemistry_title_unit_5, R.drawable.ic_chemistry)});
        Context context = requireContext();
        // The adapter receives this fragment as its ChapterClickListener.
        ChapterAdapter adapter = new ChapterAdapter(context, chapters, this);
        // binding is read without a null check, so onCreateView must have set it and onDestroyView
        // must not yet have cleared it.
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    // An interstitial stays usable for one hour after lastAdShownTime; an older one is dropped.
    public final boolean isAdFresh() {
        if (interstitialAd == null) return false;
        long elapsed = TimeUtil.now() - lastAdShownTime;
        // At exactly 3600000 ms elapsed, the ad is already cleared and counts as not fresh.
        if (elapsed >= 3600000L) {
            interstitialAd = null;
        }
        return elapsed < 3600000L;
    }

    public final void loadAd() {
        // isAdFresh here can also clear a stale ad as a side effect.
        if (adRequested || isAdFresh()) return;
        adRequested = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Tag 2 marks this fragment's AdCallbackAdapter.
        InterstitialAd.load(requireActivity(), getString(R.string.intersial_ad), adRequest, new AdCallbackAdapter(2, this));
    }

    public final void openChapter(int chapterIndex, String chapterTitle) {
        // The visible number is one more than the index, so index 0 opens "1".
        ChemistryToPdfViewArgs args = new ChemistryToPdfViewArgs(
                String.valueOf(chapterIndex + 1), chapterTitle);
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Skips navigate unless this fragment's class matches the current destination, so a second
        // tap after leaving this screen does not navigate again.
        if (currentDestination instanceof FragmentNavigator.Destination ? ChemistryFragment.class.getName().equals(((FragmentNavigator.Destination) currentDestination).getClassName()) : currentDestination instanceof DialogFragmentNavigator.Destination && ChemistryFragment.class.getName().equals(((DialogFragmentNavigator.Destination) currentDestination).getClassName())) {
            navController.navigate(args);
        }
    }

    // A fresh interstitial is shown on every other click; otherwise the chapter opens directly.
    @Override
    public final void onChapterClick(int chapterIndex, String chapterTitle) {
        // The ad path needs both conditions. With count 0 and no fresh ad, the chapter opens and
        // the count stays 0.
        if (isAdFresh() && ((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 0) {
            if (interstitialAd != null) {
                // AdActionTask tagged 2 is attached first, so it is in place when show presents
                // the ad.
                interstitialAd.setFullScreenContentCallback(new AdActionTask(chapterIndex, 2, this, chapterTitle));
            }
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
        } else {
            // Example: a count of 3 becomes 4 before the chapter opens.
            if (((ChapterViewModel) viewModel.getValue()).clickCount % 2 == 1) {
                ((ChapterViewModel) viewModel.getValue()).clickCount++;
            }
            openChapter(chapterIndex, chapterTitle);
            loadAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests an ad as soon as the fragment is created, before any click.
        if (!adRequested && interstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated root holds the recyclerView that onViewCreated configures.
        this.binding = ChapterListBinding.inflate(inflater, container);
        FrameLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
