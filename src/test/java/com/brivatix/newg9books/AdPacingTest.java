/*
 * Checks how the subject fragments pace interstitial ads. In the cases here, a chapter open shows
 * the loaded ad when the click count in the activity's ChapterViewModel is even before the tap (0
 * and 2). It opens the chapter at once when the count is odd (1 and 5). The count is shared across
 * subjects, and an ad an hour old is dropped instead of shown. Reflection reaches each fragment's
 * ad field, loading flag and load time, whose names vary, to test freshness and the
 * AdCallbackAdapter and AdActionTask callbacks, which cast to a fragment class chosen by index.
 */
package com.brivatix.newg9books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ads.AdActionTask;
import app.ui.ads.AdCallbackAdapter;
import app.ui.viewmodel.ChapterViewModel;
import app.util.TimeUtil;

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
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class AdPacingTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 3600000L;

    /** In AdCallbackAdapter's index order: Amharic 0 … History 7, Home 8, It 9, Maths 10, Physics 11. */
    @SuppressWarnings("unchecked")
    private static final Supplier<Fragment>[] FRAGMENTS = new Supplier[]{AmharicFragment::new, BiologyFragment::new,
            ChemistryFragment::new, CivicsFragment::new, EconomicsFragment::new, EnglishFragment::new,
            GeographyFragment::new, HistoryFragment::new, HomeFragment::new, ItFragment::new, MathsFragment::new,
            PhysicsFragment::new};

    /** Each fragment names its loading flag and load time in its own way. */
    private static Field field(Object fragment, String... names) throws Exception {
        // Returns the first public field found under any of the names. getField sees public fields
        // only, inherited ones included.
        for (String name : names) {
            try {
                return fragment.getClass().getField(name);
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        // When no name matches, the error names the first candidate.
        throw new NoSuchFieldException(names[0]);
    }

    private static Field flag(Object fragment) throws Exception {
        return field(fragment, "adRequested", "isAdLoading", "adLoading");
    }

    private static Field loadTime(Object fragment) throws Exception {
        return field(fragment, "lastAdShownTime", "adLoadedTime", "lastAdTime", "adLoadTime");
    }

    private static boolean fresh(Object fragment) throws Exception {
        // It, Maths and Physics call their freshness check isAdValid; every other fragment calls
        // it isAdFresh.
        String check = fragment.getClass().getSimpleName().matches("(It|Maths|Physics)Fragment") ? "isAdValid" : "isAdFresh";
        return (Boolean) fragment.getClass().getMethod(check).invoke(fragment);
    }

    private static int clicks(MainActivity activity) {
        // The provider is scoped to the activity, so this is the same ViewModel that every subject
        // fragment increments.
        return new ViewModelProvider(activity).get(ChapterViewModel.class).clickCount;
    }

    @Test
    public void everyOtherChapterOpenShowsTheAd() {
        // Entering a subject starts a load, so an ad is ready before the first tap.
        MainActivity activity = AppRun.start();
        AppRun.nav(activity).navigate(R.id.nav_biology);
        AppRun.settle();
        BiologyFragment biology = (BiologyFragment) AppRun.current(activity);
        InterstitialAd first = biology.interstitialAd;
        assertNotNull("the ad loads on entering the subject", first);

        // The count is 0 before this tap. The ad is shown (its callback becomes an AdActionTask),
        // the PDF view is still reached, and the count becomes 1.
        AppRun.tap(activity, 0);
        assertTrue("the ad was shown", first.callback instanceof AdActionTask);
        assertEquals(R.id.pdfViewFragment, AppRun.nav(activity).getCurrentDestination().getId());
        assertEquals(1, clicks(activity));
        AppRun.nav(activity).popBackStack();
        AppRun.settle();

        // After the dismissal, a newly loaded ad replaces the one that was shown.
        InterstitialAd second = biology.interstitialAd;
        assertNotNull("a new ad was loaded after the dismissal", second);
        // The count is 1 before this tap, so no ad is shown, the chapter opens at once and the
        // count reaches 2.
        AppRun.tap(activity, 1);
        assertNull("the chapter opened at once", second.callback);
        assertEquals(R.id.pdfViewFragment, AppRun.nav(activity).getCurrentDestination().getId());
        assertEquals(2, clicks(activity));
        AppRun.nav(activity).popBackStack();
        AppRun.settle();

        // The count is 2, so the ad shows again. Row 2 carries chapter "3", one past its position.
        AppRun.tap(activity, 2);
        assertTrue("the ad was shown again", second.callback instanceof AdActionTask);
        assertEquals(3, clicks(activity));
        assertEquals("3", AppRun.current(activity).requireArguments().getString("chapter"));
    }

    @Test
    public void oddCountOrStaleAdOpensAtOnceAndTheCountIsShared() throws Exception {
        MainActivity activity = AppRun.start();
        // The count is set before entering Civics, to show that a count left by another subject
        // carries over.
        new ViewModelProvider(activity).get(ChapterViewModel.class).clickCount = 5;
        AppRun.nav(activity).navigate(R.id.nav_civics);
        AppRun.settle();
        CivicsFragment civics = (CivicsFragment) AppRun.current(activity);
        InterstitialAd ad = civics.interstitialAd;
        // Count 5 is odd, so the ad stays unused and the count becomes 6.
        AppRun.tap(activity, 0);
        assertNull(ad.callback);
        assertEquals(6, clicks(activity));
        AppRun.nav(activity).popBackStack();
        AppRun.settle();

        // Backdates the load by a full hour, so the ad is stale.
        civics.adLoadedTime = TimeUtil.now() - HOUR;
        // A stale ad is not shown, the count stays at 6, and the chapter still opens.
        AppRun.tap(activity, 1);
        assertNull((civics.interstitialAd).callback);
        assertEquals(6, clicks(activity));
        assertEquals(R.id.pdfViewFragment, AppRun.nav(activity).getCurrentDestination().getId());
        AppRun.nav(activity).popBackStack();
        AppRun.settle();
        // Returning to the list has loaded a new ad, so the freshness check passes again.
        assertTrue("a fresh ad was requested and loaded", fresh(civics));
    }

    @Test
    public void anAdIsFreshForJustUnderAnHour() throws Exception {
        // Covers every fragment, Home included.
        for (Supplier<Fragment> make : FRAGMENTS) {
            Fragment fragment = make.get();
            Field ad = field(fragment, "interstitialAd");
            // With no ad yet, the check reports not fresh.
            assertFalse(fresh(fragment));
            ad.set(fragment, new InterstitialAd("unit"));
            // Loaded 59 minutes ago, the ad is fresh and is kept.
            loadTime(fragment).setLong(fragment, TimeUtil.now() - HOUR + 60000L);
            assertTrue(fragment.getClass().getSimpleName(), fresh(fragment));
            assertNotNull(ad.get(fragment));
            // At exactly 60 minutes the ad is not fresh, and the check itself clears the ad field.
            loadTime(fragment).setLong(fragment, TimeUtil.now() - HOUR);
            assertFalse(fragment.getClass().getSimpleName(), fresh(fragment));
            assertNull(ad.get(fragment));
        }
    }

    @Test
    public void loadCallbackIndexPicksTheFragmentClass() throws Exception {
        // AdCallbackAdapter casts the fragment by index, so index i has to pick the class of
        // FRAGMENTS[i].
        for (int index = 0; index < FRAGMENTS.length; index++) {
            Fragment fragment = FRAGMENTS[index].get();
            String name = fragment.getClass().getSimpleName();
            // The loading flag is set so the test can see the callback clear it.
            flag(fragment).setBoolean(fragment, true);
            InterstitialAd ad = new InterstitialAd("unit");
            // A load stores the ad, clears the flag and stamps a load time within the last minute.
            new AdCallbackAdapter(index, fragment).onAdLoaded(ad);
            assertSame(name, ad, field(fragment, "interstitialAd").get(fragment));
            assertFalse(name, flag(fragment).getBoolean(fragment));
            long loaded = loadTime(fragment).getLong(fragment);
            assertTrue(name, TimeUtil.now() - loaded < 60000L);

            flag(fragment).setBoolean(fragment, true);
            // A failed load drops the ad and clears the flag, but it leaves the earlier load time
            // as it was.
            new AdCallbackAdapter(index, fragment).onAdFailedToLoad(new LoadAdError());
            assertNull(name, field(fragment, "interstitialAd").get(fragment));
            assertFalse(name, flag(fragment).getBoolean(fragment));
            assertEquals("a failed load keeps the time", loaded, loadTime(fragment).getLong(fragment));

            try {
                // The next index names another class, so the cast fails; the last index wraps
                // round to 0.
                new AdCallbackAdapter((index + 1) % FRAGMENTS.length, fragment).onAdLoaded(ad);
                fail(name + " under another index");
            } catch (ClassCastException expected) {
                // the index names another class
            }
        }
    }

    @Test
    public void adTaskKindPicksTheFragmentClass() throws Exception {
        // AdActionTask has no Home case: kinds run 0 Amharic … 7 History, 8 It, 9 Maths, 10 Physics.
        int kind = 0;
        // kind advances only for fragments that are not Home, so It is kind 8 even though it sits
        // at index 9.
        for (Supplier<Fragment> make : FRAGMENTS) {
            Fragment fragment = make.get();
            if (fragment instanceof HomeFragment) {
                continue;
            }
            String name = fragment.getClass().getSimpleName();
            Field ad = field(fragment, "interstitialAd");
            flag(fragment).setBoolean(fragment, true);
            ad.set(fragment, new InterstitialAd("unit"));
            // Dismissal clears the ad field.
            new AdActionTask(0, kind, fragment, "Contents").onAdDismissedFullScreenContent();
            assertNull(name, ad.get(fragment));
            ad.set(fragment, new InterstitialAd("unit"));
            // A failed show also clears the ad field; the error argument is null here.
            new AdActionTask(0, kind, fragment, "Contents").onAdFailedToShowFullScreenContent(null);
            assertNull(name, ad.get(fragment));
            try {
                // Modulo 11 keeps the next kind in range. Physics at 10 wraps to Amharic at 0,
                // which is another class, so the cast throws.
                new AdActionTask(0, (kind + 1) % 11, fragment, "Contents").onAdDismissedFullScreenContent();
                fail(name + " under another kind");
            } catch (ClassCastException expected) {
                // the kind names another class
            }
            kind++;
        }
    }
}
