/*
 * Reacts to full-screen interstitial events for ten subject fragments, with the default branch
 * covering an eleventh. kind picks the concrete fragment class that the stored Fragment is cast
 * to: 0 Amharic, 1 Biology, 2 Chemistry, 3 Civics, 4 Economics, 5 English, 6 Geography, 7 History,
 * 8 It, 9 Maths, and any other value Physics. When the ad shows, the chapter is opened and
 * counted. Dismissal and a failure to show both drop the fragment's stored ad. Every event ends in
 * the fragment's loadAd.
 */
package app.ui.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brivatix.newg9books.ui.amharic.AmharicFragment;
import com.brivatix.newg9books.ui.biology.BiologyFragment;
import com.brivatix.newg9books.ui.chemistry.ChemistryFragment;
import com.brivatix.newg9books.ui.civics.CivicsFragment;
import com.brivatix.newg9books.ui.economics.EconomicsFragment;
import com.brivatix.newg9books.ui.english.EnglishFragment;
import com.brivatix.newg9books.ui.geography.GeographyFragment;
import com.brivatix.newg9books.ui.history.HistoryFragment;
import com.brivatix.newg9books.ui.it.ItFragment;
import com.brivatix.newg9books.ui.maths.MathsFragment;
import com.brivatix.newg9books.ui.physics.PhysicsFragment;

import androidx.fragment.app.Fragment;

import app.ui.viewmodel.ChapterViewModel;

public final class AdActionTask extends FullScreenContentCallback {
    /**
     * Must really be the class that kind selects, or every callback throws ClassCastException at
     * the cast.
     */
    public final Fragment fragment;
    /**
     * chapterIndex and title are passed unchanged to openChapter when the ad shows, and are not
     * used by the other two callbacks.
     */
    public final int chapterIndex;
    public final String title;
    // Selects which subject fragment owns this callback
    public final int kind;

    /**
     * The selector is the second argument here, while AdCallbackAdapter and ViewModelSource take
     * it first. Mixing up the order silently swaps chapterIndex and kind.
     */
    public AdActionTask(int chapterIndex, int kind, Fragment fragment, String title) {
        this.kind = kind;
        this.fragment = fragment;
        this.chapterIndex = chapterIndex;
        this.title = title;
    }

    /**
     * The chapter is opened as soon as the ad appears, not after it closes. Each branch runs the
     * same three steps in the same order: bump clickCount, open the chapter, then call loadAd.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // This numbering differs from AdCallbackAdapter's, which puts HomeFragment at 8. Here 8 is
        // ItFragment and 9 is MathsFragment, so the same int does not pick the same fragment in
        // both classes.
        switch (kind) {
            case 0:
                AmharicFragment amharicFragment = (AmharicFragment) this.fragment;
                ((ChapterViewModel)amharicFragment.viewModel.getValue()).clickCount++;
                amharicFragment.openChapter(this.chapterIndex, this.title);
                // loadAd runs here while the ad is still on screen, and runs again in
                // onAdDismissedFullScreenContent. A normal show followed by a dismissal therefore
                // calls it twice.
                amharicFragment.loadAd();
                return;
            case 1:
                BiologyFragment biologyFragment = (BiologyFragment) this.fragment;
                ((ChapterViewModel)biologyFragment.viewModel.getValue()).clickCount++;
                biologyFragment.openChapter(this.chapterIndex, this.title);
                biologyFragment.loadAd();
                return;
            case 2:
                ChemistryFragment chemistryFragment = (ChemistryFragment) this.fragment;
                ((ChapterViewModel)chemistryFragment.viewModel.getValue()).clickCount++;
                chemistryFragment.openChapter(this.chapterIndex, this.title);
                chemistryFragment.loadAd();
                return;
            case 3:
                CivicsFragment civicsFragment = (CivicsFragment) this.fragment;
                ((ChapterViewModel)civicsFragment.viewModel.getValue()).clickCount++;
                civicsFragment.openChapter(this.chapterIndex, this.title);
                civicsFragment.loadAd();
                return;
            case 4:
                EconomicsFragment economicsFragment = (EconomicsFragment) this.fragment;
                ((ChapterViewModel)economicsFragment.viewModel.getValue()).clickCount++;
                economicsFragment.openChapter(this.chapterIndex, this.title);
                economicsFragment.loadAd();
                return;
            case 5:
                EnglishFragment englishFragment = (EnglishFragment) this.fragment;
                ((ChapterViewModel)englishFragment.viewModel.getValue()).clickCount++;
                englishFragment.openChapter(this.chapterIndex, this.title);
                englishFragment.loadAd();
                return;
            case 6:
                GeographyFragment geographyFragment = (GeographyFragment) this.fragment;
                ((ChapterViewModel)geographyFragment.viewModel.getValue()).clickCount++;
                geographyFragment.openChapter(this.chapterIndex, this.title);
                geographyFragment.loadAd();
                return;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) this.fragment;
                ((ChapterViewModel)historyFragment.viewModel.getValue()).clickCount++;
                historyFragment.openChapter(this.chapterIndex, this.title);
                historyFragment.loadAd();
                return;
            case 8:
                ItFragment itFragment = (ItFragment) this.fragment;
                ((ChapterViewModel)itFragment.viewModel.getValue()).clickCount++;
                itFragment.openChapter(this.chapterIndex, this.title);
                itFragment.loadAd();
                return;
            case 9:
                MathsFragment mathsFragment = (MathsFragment) this.fragment;
                ((ChapterViewModel)mathsFragment.viewModel.getValue()).clickCount++;
                mathsFragment.openChapter(this.chapterIndex, this.title);
                mathsFragment.loadAd();
                return;
            // Reached by any kind other than 0 to 9, including negative values and 10, so all of
            // them are treated as PhysicsFragment.
            default:
                PhysicsFragment physicsFragment = (PhysicsFragment) this.fragment;
                ((ChapterViewModel)physicsFragment.viewModel.getValue()).clickCount++;
                physicsFragment.openChapter(this.chapterIndex, this.title);
                physicsFragment.loadAd();
                return;
        }
    }

    /**
     * The fragment's interstitialAd field is nulled before loadAd, so the call sees no stored ad.
     * clickCount and openChapter are not touched on this path.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Uses the same kind-to-fragment mapping as the show callback.
        switch (kind) {
            case 0:
                AmharicFragment amharicFragment = (AmharicFragment) this.fragment;
                amharicFragment.interstitialAd = null;
                amharicFragment.loadAd();
                return;
            case 1:
                BiologyFragment biologyFragment = (BiologyFragment) this.fragment;
                biologyFragment.interstitialAd = null;
                biologyFragment.loadAd();
                return;
            case 2:
                ChemistryFragment chemistryFragment = (ChemistryFragment) this.fragment;
                chemistryFragment.interstitialAd = null;
                chemistryFragment.loadAd();
                return;
            case 3:
                CivicsFragment civicsFragment = (CivicsFragment) this.fragment;
                civicsFragment.interstitialAd = null;
                civicsFragment.loadAd();
                return;
            case 4:
                EconomicsFragment economicsFragment = (EconomicsFragment) this.fragment;
                economicsFragment.interstitialAd = null;
                economicsFragment.loadAd();
                return;
            case 5:
                EnglishFragment englishFragment = (EnglishFragment) this.fragment;
                englishFragment.interstitialAd = null;
                englishFragment.loadAd();
                return;
            case 6:
                GeographyFragment geographyFragment = (GeographyFragment) this.fragment;
                geographyFragment.interstitialAd = null;
                geographyFragment.loadAd();
                return;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) this.fragment;
                historyFragment.interstitialAd = null;
                historyFragment.loadAd();
                return;
            case 8:
                ItFragment itFragment = (ItFragment) this.fragment;
                itFragment.interstitialAd = null;
                itFragment.loadAd();
                return;
            case 9:
                MathsFragment mathsFragment = (MathsFragment) this.fragment;
                mathsFragment.interstitialAd = null;
                mathsFragment.loadAd();
                return;
            default:
                PhysicsFragment physicsFragment = (PhysicsFragment) this.fragment;
                physicsFragment.interstitialAd = null;
                physicsFragment.loadAd();
                return;
        }
    }

    /**
     * adError is ignored. The handling matches dismissal, so a failed show never opens the chapter
     * or bumps clickCount.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                AmharicFragment amharicFragment = (AmharicFragment) this.fragment;
                amharicFragment.interstitialAd = null;
                amharicFragment.loadAd();
                return;
            case 1:
                BiologyFragment biologyFragment = (BiologyFragment) this.fragment;
                biologyFragment.interstitialAd = null;
                biologyFragment.loadAd();
                return;
            case 2:
                ChemistryFragment chemistryFragment = (ChemistryFragment) this.fragment;
                chemistryFragment.interstitialAd = null;
                chemistryFragment.loadAd();
                return;
            case 3:
                CivicsFragment civicsFragment = (CivicsFragment) this.fragment;
                civicsFragment.interstitialAd = null;
                civicsFragment.loadAd();
                return;
            case 4:
                EconomicsFragment economicsFragment = (EconomicsFragment) this.fragment;
                economicsFragment.interstitialAd = null;
                economicsFragment.loadAd();
                return;
            case 5:
                EnglishFragment englishFragment = (EnglishFragment) this.fragment;
                englishFragment.interstitialAd = null;
                englishFragment.loadAd();
                return;
            case 6:
                GeographyFragment geographyFragment = (GeographyFragment) this.fragment;
                geographyFragment.interstitialAd = null;
                geographyFragment.loadAd();
                return;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) this.fragment;
                historyFragment.interstitialAd = null;
                historyFragment.loadAd();
                return;
            case 8:
                ItFragment itFragment = (ItFragment) this.fragment;
                itFragment.interstitialAd = null;
                itFragment.loadAd();
                return;
            case 9:
                MathsFragment mathsFragment = (MathsFragment) this.fragment;
                mathsFragment.interstitialAd = null;
                mathsFragment.loadAd();
                return;
            // As in the other callbacks, any kind outside 0 to 9 lands here.
            default:
                PhysicsFragment physicsFragment = (PhysicsFragment) this.fragment;
                physicsFragment.interstitialAd = null;
                physicsFragment.loadAd();
                return;
        }
    }
}
