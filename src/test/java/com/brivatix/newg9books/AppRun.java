/*
 * Drives the real MainActivity inside Robolectric. start launches it and settle runs queued
 * main-thread work. The other helpers find the NavController, the visible destination fragment and
 * its list, and tap a row. Each action is followed by a settle, so assertions see the state after
 * posted and delayed tasks have run.
 */
package com.brivatix.newg9books;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app the way Android does and drives it as a person would. */
final class AppRun {
    private AppRun() {
    }

    static MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the manifest's launcher intent, so the activity starts with the same Intent that
        // launching the app gives it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start, post-create, resume and visible, in that
        // order.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        settle();
        return activity;
    }

    static void settle() {
        // Moves the paused main looper two seconds ahead, running any task posted with a delay up
        // to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Settles with drawn frames, which drive the drawer's slide. */
    static void frames(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        // Three rounds of settle and draw. Each draw into an off-screen bitmap lets the drawer
        // move its slide forward.
        for (int i = 0; i < 3; i++) {
            settle();
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    static Fragment current(MainActivity activity) {
        // The NavHostFragment's child manager marks the current destination as its primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView list(MainActivity activity) {
        return current(activity).requireView().findViewById(R.id.recyclerView);
    }

    /** Taps the row at a position of the current screen's list; returns the row tapped. */
    static View tap(MainActivity activity, int position) {
        RecyclerView list = list(activity);
        list.scrollToPosition(position);
        // With no real window the list has no size. An exact 1080 × 1920 measure and layout makes
        // it create holders, so the one at the scrolled position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // If the row was not laid out, this is null and the line throws NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        settle();
        return row;
    }
}
