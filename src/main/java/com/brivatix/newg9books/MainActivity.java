package com.brivatix.newg9books;

import android.content.Intent;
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
	public AppBarConfiguration appBarConfiguration;
	public ActivityMainBinding binding;
	public boolean landscape;
	
	public MainActivity() {
		// Starts true, so the first rotate request asks for landscape (orientation 0).
		landscape = true;
	}
	
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater layoutInflater = getLayoutInflater();
		boolean attachToRoot = false;
		// With no root and attachToRoot false, the layout's own root is returned, and it is cast
		// to DrawerLayout below.
		View inflate = layoutInflater.inflate(2131558428, null, attachToRoot);
		View view = inflate;
		// id holds the view id named in the exception thrown at the end when a required child is
		// missing.
		int id = 2131361905;
		View app_bar_main = ViewBindings.findChildViewById(view, id);
		View findChildViewById = app_bar_main;
		if(findChildViewById != null) {
			int id2 = 2131362363;
			Toolbar fab = (Toolbar) ViewBindings.findChildViewById(findChildViewById, id2);
			Toolbar toolbar = fab;
			if(fab == null) {
				// The missing toolbar is reported by its resource name, looked up through the app
				// bar view.
				throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(id2)));
			} else {
				AppBarMainBinding appBarBinding = new AppBarMainBinding(toolbar);
				DrawerLayout drawerlayout = (DrawerLayout) view;
				NavigationView nav_view = (NavigationView) ViewBindings.findChildViewById(view, 2131362179);
				NavigationView navigationView = nav_view;
				if(nav_view != null) {
					binding = new ActivityMainBinding(drawerlayout, appBarBinding, drawerlayout, navigationView, 2);
					setContentView(drawerlayout);
					
					ActivityMainBinding binding1 = binding;
					if(binding1 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					} else {
						Toolbar appBarLayout = binding1.appBarMain.toolbar;
						
						// Install the toolbar as the support action bar.
						setSupportActionBar(appBarLayout);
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
								// These sixteen destinations are all treated as top-level, and the
								// loop bound must match this array's length.
								Integer[] elements = {2131362172, 2131362159, 2131362162, 2131362165, 2131362170, 2131362175, 2131362169, 2131362167, 2131362164, 2131362168, 2131362177, 2131362171, 2131362178, 2131362160, 2131362166, 2131362161};
								int capacity = MapsKt.mapCapacity(16);
								// The LinkedHashSet drops duplicate ids, so repeated entries
								// collapse to one.
								Collection collection = new LinkedHashSet<>(capacity);
								for(int index = 0; index < 16; index++) {
									collection.add(elements[index]);
								}
								// The configuration receives its own HashSet copy of the ids.
								HashSet set = new HashSet<>();
								set.addAll(collection);
								AppBarConfiguration config = appBarConfiguration = new AppBarConfiguration.Builder(set).setOpenableLayout(drawerLayout).build();
								NavigationUI.setupActionBarWithNavController(this, navController, config);
								NavigationUI.setupWithNavController(navView, navController);
								return;
							}
						}
					}
				} else {
					// Switch the reported id to the navigation view before reaching the shared
					// throw below.
					id = 2131362179;
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
	}
	
	
	@Override
	public final boolean onSupportNavigateUp() {
		NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
		return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
	}
	
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		MenuInflater menuInflater = this.getMenuInflater();
		menuInflater.inflate(2131689473, menu);
		return true;
	}
	
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intent intent;
		int itemId = item.getItemId();
		if(itemId == 2131362244) {
			try {
				// The market: URI throws when no app handles it, and the catch falls back to the
				// web address.
				intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
				startActivity(intent);
			} catch(Exception e) {
				intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
				startActivity(intent);
			}
		} else if(itemId == 2131362218) {
			try {
				intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				// The intent is limited to the Play Store app; the fallback drops that limit.
				intent.setPackage("com.android.vending");
				startActivity(intent);
			} catch(Exception e) {
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
			}
		} else if(itemId == 2131362254) {
			// Requests 1 (portrait) or 0 (landscape), then flips the flag so the next tap requests
			// the other.
			if(!this.landscape) {
				this.setRequestedOrientation(1);
			} else {
				this.setRequestedOrientation(0);
			}
			this.landscape = true ^ this.landscape;
		} else if(itemId == 2131362240) {
			startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://textbooks.example/privacy-policy/")));
		} else if(itemId == 2131362282) {
			intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.SUBJECT", this.getString(2131951658));
			intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n                \nDownload this application for your mobile android version from play store by clicking the link below\n\n https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n                "));
			startActivity(intent);
		} else if(itemId == 2131362176) {
			intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/exampleChannel"));
			// The check avoids a launch failure when nothing handles the link; otherwise a short
			// toast (0) is shown.
			if(intent.resolveActivity(this.getPackageManager()) != null) {
				startActivity(intent);
			} else {
				String message = "Please install Telegram";
				Toast.makeText(this, message, 0).show();
			}
		}
		
		// Every item, handled here or not, still returns the superclass result.
		return super.onOptionsItemSelected(item);
	}
}
