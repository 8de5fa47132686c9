/*
 * Receives interstitial load results and writes them into one of twelve fragments, chosen by
 * index: 0 Amharic, 1 Biology, 2 Chemistry, 3 Civics, 4 Economics, 5 English, 6 Geography, 7
 * History, 8 Home, 9 It, 10 Maths, and any other value Physics. A successful load stores the ad,
 * clears the fragment's in-progress flag and stamps the time. A failed load nulls the ad and
 * clears the same flag but leaves the time field alone. The fragments' stored ad is the same
 * interstitialAd field that AdActionTask clears after showing.
 */
package app.ui.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brivatix.newg9books.ui.amharic.AmharicFragment;
import com.brivatix.newg9books.ui.biology.BiologyFragment;
import com.brivatix.newg9books.ui.chemistry.ChemistryFragment;
import com.brivatix.newg9books.ui.civics.CivicsFragment;
import com.brivatix.newg9books.ui.economics.EconomicsFragment;
import com.brivatix.newg9books.ui.english.EnglishFragment;
import com.brivatix.newg9books.ui.geography.GeographyFragment;
import com.brivatix.newg9books.ui.history.HistoryFragment;
import com.brivatix.newg9books.ui.home.HomeFragment;
import com.brivatix.newg9books.ui.it.ItFragment;
import com.brivatix.newg9books.ui.maths.MathsFragment;
import com.brivatix.newg9books.ui.physics.PhysicsFragment;

import androidx.fragment.app.Fragment;

import app.util.TimeUtil;

public final class AdCallbackAdapter extends InterstitialAdLoadCallback {
    /**
     * Must be an instance of the class that index selects, or the cast in either callback throws
     * ClassCastException.
     */
    public final Fragment fragment;
    // Selects which subject fragment owns this callback
    public final int index;

    /**
     * The selector comes first here, matching ViewModelSource but not AdActionTask, which takes
     * chapterIndex first.
     */
    public AdCallbackAdapter(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * The ad library passes in the loaded interstitial. Each branch writes into the fragment's
     * public fields directly, with no other bookkeeping.
     */
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Each branch stores the ad, clears the fragment's loading flag and records the current
        // time. The flag and time fields differ by fragment: adRequested/lastAdShownTime,
        // isAdLoading/adLoadedTime, isAdLoading/lastAdTime, or adLoading/adLoadTime. The time
        // recorded is the moment the ad loaded, including in lastAdShownTime.
        switch (this.index) {
            case 0:
                AmharicFragment amharicFragment = (AmharicFragment) this.fragment;
                amharicFragment.interstitialAd = interstitialAd;
                amharicFragment.adRequested = false;
                amharicFragment.lastAdShownTime = TimeUtil.now();
                return;
            case 1:
                BiologyFragment biologyFragment = (BiologyFragment) this.fragment;
                biologyFragment.interstitialAd = interstitialAd;
                biologyFragment.adRequested = false;
                biologyFragment.lastAdShownTime = TimeUtil.now();
                return;
            case 2:
                ChemistryFragment chemistryFragment = (ChemistryFragment) this.fragment;
                chemistryFragment.interstitialAd = interstitialAd;
                chemistryFragment.adRequested = false;
                chemistryFragment.lastAdShownTime = TimeUtil.now();
                return;
            case 3:
                CivicsFragment civicsFragment = (CivicsFragment) this.fragment;
                civicsFragment.interstitialAd = interstitialAd;
                civicsFragment.isAdLoading = false;
                civicsFragment.adLoadedTime = TimeUtil.now();
                return;
            case 4:
                EconomicsFragment economicsFragment = (EconomicsFragment) this.fragment;
                economicsFragment.interstitialAd = interstitialAd;
                economicsFragment.isAdLoading = false;
                economicsFragment.adLoadedTime = TimeUtil.now();
                return;
            case 5:
                EnglishFragment englishFragment = (EnglishFragment) this.fragment;
                englishFragment.interstitialAd = interstitialAd;
                englishFragment.isAdLoading = false;
                englishFragment.adLoadedTime = TimeUtil.now();
                return;
            case 6:
                GeographyFragment geographyFragment = (GeographyFragment) this.fragment;
                geographyFragment.interstitialAd = interstitialAd;
                geographyFragment.isAdLoading = false;
                geographyFragment.lastAdTime = TimeUtil.now();
                return;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) this.fragment;
                historyFragment.interstitialAd = interstitialAd;
                historyFragment.isAdLoading = false;
                historyFragment.lastAdTime = TimeUtil.now();
                return;
            // HomeFragment appears only in this class's numbering. Its presence shifts It and
            // Maths to 9 and 10, where AdActionTask uses 8 and 9.
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                homeFragment.interstitialAd = interstitialAd;
                homeFragment.isAdLoading = false;
                homeFragment.lastAdTime = TimeUtil.now();
                return;
            case 9:
                ItFragment itFragment = (ItFragment) this.fragment;
                itFragment.interstitialAd = interstitialAd;
                itFragment.adLoading = false;
                itFragment.adLoadTime = TimeUtil.now();
                return;
            case 10:
                MathsFragment mathsFragment = (MathsFragment) this.fragment;
                mathsFragment.interstitialAd = interstitialAd;
                mathsFragment.adLoading = false;
                mathsFragment.adLoadTime = TimeUtil.now();
                return;
            // Any index above 10 or below 0 is treated as PhysicsFragment.
            default:
                PhysicsFragment physicsFragment = (PhysicsFragment) this.fragment;
                physicsFragment.interstitialAd = interstitialAd;
                physicsFragment.adLoading = false;
                physicsFragment.adLoadTime = TimeUtil.now();
                return;
        }
    }

    /**
     * loadAdError is ignored. Only the ad field and the loading flag change, so each time field
     * keeps the value from the last successful load, or its initial value if none ever succeeded.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The flag names follow the same groups as onAdLoaded: adRequested for 0 to 2, isAdLoading
        // for 3 to 8, and adLoading for 9 and above.
        switch (this.index) {
            case 0:
                AmharicFragment amharicFragment = (AmharicFragment) this.fragment;
                // Nulling the field discards any ad stored by an earlier successful load, so a
                // failed retry leaves the fragment with no ad at all.
                amharicFragment.interstitialAd = null;
                amharicFragment.adRequested = false;
                return;
            case 1:
                BiologyFragment biologyFragment = (BiologyFragment) this.fragment;
                biologyFragment.interstitialAd = null;
                biologyFragment.adRequested = false;
                return;
            case 2:
                ChemistryFragment chemistryFragment = (ChemistryFragment) this.fragment;
                chemistryFragment.interstitialAd = null;
                chemistryFragment.adRequested = false;
                return;
            case 3:
                CivicsFragment civicsFragment = (CivicsFragment) this.fragment;
                civicsFragment.interstitialAd = null;
                civicsFragment.isAdLoading = false;
                return;
            case 4:
                EconomicsFragment economicsFragment = (EconomicsFragment) this.fragment;
                economicsFragment.interstitialAd = null;
                economicsFragment.isAdLoading = false;
                return;
            case 5:
                EnglishFragment englishFragment = (EnglishFragment) this.fragment;
                englishFragment.interstitialAd = null;
                englishFragment.isAdLoading = false;
                return;
            case 6:
                GeographyFragment geographyFragment = (GeographyFragment) this.fragment;
                geographyFragment.interstitialAd = null;
                geographyFragment.isAdLoading = false;
                return;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) this.fragment;
                historyFragment.interstitialAd = null;
                historyFragment.isAdLoading = false;
                return;
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                homeFragment.interstitialAd = null;
                homeFragment.isAdLoading = false;
                return;
            case 9:
                ItFragment itFragment = (ItFragment) this.fragment;
                itFragment.interstitialAd = null;
                itFragment.adLoading = false;
                return;
            case 10:
                MathsFragment mathsFragment = (MathsFragment) this.fragment;
                mathsFragment.interstitialAd = null;
                mathsFragment.adLoading = false;
                return;
            default:
                PhysicsFragment physicsFragment = (PhysicsFragment) this.fragment;
                physicsFragment.interstitialAd = null;
                physicsFragment.adLoading = false;
                return;
        }
    }
}
