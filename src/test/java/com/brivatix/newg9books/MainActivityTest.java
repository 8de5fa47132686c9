/*
 * Runs MainActivity through its launch, its drawer and its options-menu actions, checking the
 * Intents it starts and the toast it shows. Robolectric records any started Intent until
 * checkActivities(true) is set. After that, an Intent with no handler registered through handles
 * fails, which is how the tests force each fallback path.
 */
package com.brivatix.newg9books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void handles(MainActivity activity, Intent intent) {
        // Registers a made-up viewer activity for exactly this Intent, so resolving or starting it
        // finds a handler.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.viewer";
        info.activityInfo.name = "some.viewer.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static Intent view(String address) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(address));
    }

    private static Intent next(MainActivity activity) {
        // Removes and returns the next started Intent, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarAndHomeGrid() {
        MainActivity activity = AppRun.start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar became the support action bar and shows the app name.
        assertTrue(activity.getSupportActionBar() != null);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(R.id.nav_home, AppRun.nav(activity).getCurrentDestination().getId());
        // The home grid holds twelve category cards.
        assertEquals(12, AppRun.list(activity).getAdapter().getItemCount());
    }

    @Test
    public void drawerButtonOpensDrawerAndEntryOpensSubject() {
        MainActivity activity = AppRun.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ImageButton drawerButton = null;
        // Keeps the last ImageButton among the toolbar's children as the toolbar's navigation
        // button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                drawerButton = (ImageButton) child;
            }
        }
        drawerButton.performClick();
        // Frames are needed here: the drawer reports open only after its slide has been drawn.
        AppRun.frames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView navView = activity.findViewById(R.id.nav_view);
        // Choosing a drawer entry navigates to that subject and closes the drawer.
        navView.getMenu().performIdentifierAction(R.id.nav_biology, 0);
        AppRun.frames(activity);
        assertEquals(R.id.nav_biology, AppRun.nav(activity).getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // A subject is top-level too: the toolbar still offers the drawer, not an up arrow.
        drawerButton.performClick();
        AppRun.frames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateOpensMarketElseTheWebPage() {
        MainActivity activity = AppRun.start();
        // checkActivities is still off, so the market Intent is recorded as started.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=com.brivatix.newg9books", next(activity).getDataString());

        // From here on, an unresolved Intent fails. Only the web page is handled, so the market
        // Intent fails and the activity falls back to the web address.
        shadowOf(activity.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.brivatix.newg9books";
        handles(activity, view(web));
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(web, next(activity).getDataString());
    }

    @Test
    public void moreAppsPrefersThePlayStoreElseAnyViewer() {
        MainActivity activity = AppRun.start();
        String page = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
        shadowOf(activity).clickMenuItem(R.id.action_more_apps);
        Intent store = next(activity);
        assertEquals(page, store.getDataString());
        // The first try is bound to the Play Store package.
        assertEquals("com.android.vending", store.getPackage());

        // With checking on and only a generic viewer registered, the package-bound Intent fails,
        // and the fallback leaves the package unset.
        shadowOf(activity.getApplication()).checkActivities(true);
        handles(activity, view(page));
        shadowOf(activity).clickMenuItem(R.id.action_more_apps);
        Intent any = next(activity);
        assertEquals(page, any.getDataString());
        assertNull(any.getPackage());
    }

    @Test
    public void rotateAlternatesLandscapeAndPortrait() {
        MainActivity activity = AppRun.start();
        shadowOf(activity).clickMenuItem(R.id.action_rotate);
        // Each tap flips the requested orientation; from the starting state, the first tap goes to
        // landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        shadowOf(activity).clickMenuItem(R.id.action_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void privacyAndShare() {
        MainActivity activity = AppRun.start();
        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        Intent privacy = next(activity);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://textbooks.example/privacy-policy/", privacy.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = next(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text opens with its invitation and ends with the app's store page.
        assertTrue(text.trim().startsWith("Download this application"));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.brivatix.newg9books"));
    }

    @Test
    public void telegramOpensTheChannelElseAsksToInstall() {
        MainActivity activity = AppRun.start();
        shadowOf(activity).clickMenuItem(R.id.action_telegram);
        // Nothing is started even though Robolectric would record any Intent here, so the missing
        // handler is caught before starting and a toast is shown instead.
        assertNull(next(activity));
        assertEquals("Please install Telegram", ShadowToast.getTextOfLatestToast());

        // Once a handler is registered, the channel link is started.
        handles(activity, view("https://t.me/exampleChannel"));
        shadowOf(activity).clickMenuItem(R.id.action_telegram);
        assertEquals("https://t.me/exampleChannel", next(activity).getDataString());
    }
}
