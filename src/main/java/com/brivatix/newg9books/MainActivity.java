/*
 * Hosts the navigation host fragment inside a drawer layout. onCreate binds the layout by hand,
 * installs the toolbar as the action bar and ties both the toolbar and the drawer menu to the
 * NavController. The AppBarConfiguration built there is kept in a field because
 * onSupportNavigateUp reads it later, so onCreate must run first. The options menu opens store,
 * policy, share and channel links, and toggles screen orientation with the landscape field as the
 * only state kept between taps.
 */
package com.brivatix.newg9books;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

import databinding.ActivityMainBinding;
import databinding.AppBarMainBinding;

public final class MainActivity extends AppCompatActivity {
	/**
	 * Set in onCreate; lists the top-level destinations that show the drawer icon rather than an
	 * Up arrow.
	 */
	public AppBarConfiguration appBarConfiguration;
	/**
	 * Assigned in onCreate only after all three required child views have been found.
	 */
	public ActivityMainBinding binding;
	public boolean landscape;
	
	public MainActivity() {
		// Starts true, so the first rotate request asks for landscape.
		landscape = true;
	}
	
	
	/**
	 * Each required child is looked up by ID, and id tracks which lookup failed so the final throw
	 * can name that view.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater layoutInflater = getLayoutInflater();
		// Inflated without a parent; the root is cast to DrawerLayout below, so the layout's root
		// view must be one.
		View view = layoutInflater.inflate(R.layout.activity_main, null, false);
		int id = R.id.app_bar_main;
		View appBarMain = ViewBindings.findChildViewById(view, id);
		if(appBarMain != null) {
			int toolbarId = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(appBarMain, toolbarId);
			if(toolbar == null) {
				// A missing toolbar is reported here directly; a missing app bar or nav view falls
				// through to the shared throw at the end.
				throw new NullPointerException("Missing required view with ID: ".concat(appBarMain.getResources().getResourceName(toolbarId)));
			} else {
				AppBarMainBinding appBarBinding = new AppBarMainBinding(toolbar);
				DrawerLayout drawerlayout = (DrawerLayout) view;
				NavigationView navigationView = ViewBindings.findChildViewById(view, R.id.nav_view);
				if(navigationView != null) {
					binding = new ActivityMainBinding(drawerlayout, appBarBinding, drawerlayout, navigationView, 2);
					// Must come before findNavController below, because the nav host fragment is
					// found inside this content view.
					setContentView(drawerlayout);
					
					ActivityMainBinding binding1 = binding;
					if(binding1 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					} else {
						// Install the toolbar as the support action bar.
						setSupportActionBar(binding1.appBarMain.toolbar);
						ActivityMainBinding binding2 = binding;
						if(binding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						} else {
							DrawerLayout drawerLayout = binding2.drawerLayout;
							ActivityMainBinding binding3 = binding;
							if(binding3 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							} else {
								NavigationView navView = binding3.navView;
								NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
								// Sixteen destinations treated as top level; navigating to any
								// other destination puts an Up arrow in the toolbar.
								Integer[] elements = {R.id.nav_home, R.id.nav_amharic, R.id.nav_biology, R.id.nav_chemistry, R.id.nav_civics, R.id.nav_economics, R.id.nav_english, R.id.nav_geography, R.id.nav_history, R.id.nav_it, R.id.nav_maths, R.id.nav_physics, R.id.nav_gallery, 2131362160, 2131362166, 2131362161};
								int capacity = MapsKt.mapCapacity(16);
								Collection collection = new LinkedHashSet<>(capacity);
								// The bound of 16 must match the array length: a shorter array
								// would throw, a longer one would lose its extra entries.
								for(int index = 0; index < 16; index++) {
									collection.add(elements[index]);
								}
								HashSet set = new HashSet<>();
								set.addAll(collection);
								// Passing the drawer as the openable layout lets the toolbar's
								// navigation icon open it on top-level screens.
								AppBarConfiguration config = appBarConfiguration = new AppBarConfiguration.Builder(set).setOpenableLayout(drawerLayout).build();
								NavigationUI.setupActionBarWithNavController(this, navController, config);
								NavigationUI.setupWithNavController(navView, navController);
								return;
							}
						}
					}
				} else {
					id = R.id.nav_view;
				}
			}
		}
		// Reached when app_bar_main is missing, with id still holding its ID, or when nav_view is
		// missing, after id was switched to that ID.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
	
	
	@Override
	public final boolean onSupportNavigateUp() {
		NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
		// navigateUp returns false when the NavController has nowhere to go up to, and the
		// superclass then handles Up.
		return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
	}
	
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		MenuInflater menuInflater = this.getMenuInflater();
		// Returning true below makes the inflated menu show.
		menuInflater.inflate(R.menu.main, menu);
		return true;
	}
	
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intent intent;
		int itemId = item.getItemId();
		// The market scheme needs a store app to handle it; if starting it throws, the same
		// listing opens as a web link instead.
		if(itemId == R.id.action_rate) {
			try {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
				startActivity(intent);
			} catch(Exception e) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
				startActivity(intent);
			}
		} else if(itemId == R.id.action_more_apps) {
			try {
				intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				// Pins the intent to the Play Store package; if that package cannot take it, the
				// launch throws and the catch retries with no package set.
				intent.setPackage("com.android.vending");
				startActivity(intent);
			} catch(Exception e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
			}
		} else if(itemId == R.id.action_rotate) {
			// Requests portrait or landscape, then flips the flag so the next tap requests the other.
			if(!this.landscape) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			// Example: landscape starts true, so the first tap requests landscape and sets it
			// false, and the second requests portrait and sets it true.
			this.landscape = !this.landscape;
		} else if(itemId == R.id.action_privacy) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://textbooks.example/privacy-policy/")));
		} else if(itemId == R.id.action_share) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.share_subject));
			// trimIndent removes the blank first and last lines; the Download line has no indent,
			// so no leading spaces are stripped from the other lines.
			intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n                \nDownload this application for your mobile android version from play store by clicking the link below\n\n https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n                "));
			startActivity(intent);
		} else if(itemId == R.id.action_telegram) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exampleChannel"));
			// The check avoids a launch failure when nothing handles the link; otherwise a short
			// toast is shown.
			if(intent.resolveActivity(this.getPackageManager()) != null) {
				startActivity(intent);
			} else {
				String message = "Please install Telegram";
				Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			}
		}
		
		// Every branch falls through to here, so the result comes from the superclass even for
		// items handled above.
		return super.onOptionsItemSelected(item);
	}
}
