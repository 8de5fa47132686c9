package com.brivatix.newg9books;

import C3.d_2;

import D0.a_2;
import D0.f_2;

import H3.b_2;

import Y0.s_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import g3.w_2;

import i.F_2;
import i.K_2;
import i.g_2;
import i.h_2;
import i.u_2;
import i.y_2;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

import n0.C_2;

import y3.c_2;

public final class MainActivity extends h_2 {
	public s_2 appBarConfiguration;
	public d_2 binding;
	public boolean landscape;
	
	public MainActivity() {
		((f_2) k.i).f("androidx:appcompat", new a_2(this));
		i(new g_2(this));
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
		View app_bar_main = T1.a_2.j(view, id);
		View findChildViewById = app_bar_main;
		if(findChildViewById != null) {
			int id2 = 2131362363;
			Toolbar fab = (Toolbar) T1.a_2.j(findChildViewById, id2);
			Toolbar toolbar = fab;
			if(fab == null) {
				// The missing toolbar is reported by its resource name, looked up through the app
				// bar view.
				throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(id2)));
			} else {
				M2.a_2 appBarBinding = new M2.a_2(toolbar);
				DrawerLayout drawerlayout = (DrawerLayout) view;
				NavigationView nav_view = (NavigationView) T1.a_2.j(view, 2131362179);
				NavigationView navigationView = nav_view;
				if(nav_view != null) {
					binding = new d_2(drawerlayout, appBarBinding, drawerlayout, navigationView, 2);
					setContentView(drawerlayout);
					
					d_2 binding1 = binding;
					if(binding1 == null) {
						r3.h_2.i("binding");
						throw null;
					} else {
						Toolbar appBarLayout = ((M2.a_2) binding1.h).g;
						
						// Install the toolbar as the support action bar.
						y_2 delegate = (y_2) t();
						// The toolbar is installed as the action bar only when the host is an
						// Activity.
						if(delegate.p instanceof Activity) {
							delegate.B();
							b_2 actionBar = delegate.u;
							if(actionBar instanceof K_2) {
								// A window-decor action bar cannot be replaced, so the theme must
								// disable it before a Toolbar can be used.
								throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
							}
							delegate.v = null;
							if(actionBar != null) {
								// The old action bar is released before its slot is cleared and
								// refilled.
								actionBar.R();
							}
							delegate.u = null;
							if(appBarLayout != null) {
								Object host = delegate.p;
								CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.w;
								u_2 windowCallback = delegate.s;
								F_2 toolbarActionBar = new F_2(appBarLayout, title, windowCallback);
								delegate.u = toolbarActionBar;
								delegate.s.h = toolbarActionBar.c;
								appBarLayout.setBackInvokedCallbackEnabled(true);
							} else {
								delegate.s.h = null;
							}
							delegate.a();
						}
						d_2 binding2 = binding;
						if(binding2 == null) {
							r3.h_2.i("binding");
							throw null;
						} else {
							DrawerLayout drawerLayout = (DrawerLayout) binding2.i;
							d_2 binding3 = binding;
							if(binding3 == null) {
								r3.h_2.i("binding");
								throw null;
							} else {
								NavigationView navView = (NavigationView) binding3.j;
								C_2 navController = b_2.t(this);
								// These sixteen destinations are all treated as top-level, and the
								// loop bound must match this array's length.
								Integer[] elements = {2131362172, 2131362159, 2131362162, 2131362165, 2131362170, 2131362175, 2131362169, 2131362167, 2131362164, 2131362168, 2131362177, 2131362171, 2131362178, 2131362160, 2131362166, 2131362161};
								int capacity = w_2.P(16);
								// The LinkedHashSet drops duplicate ids, so repeated entries
								// collapse to one.
								Collection collection = new LinkedHashSet<>(capacity);
								for(int index = 0; index < 16; index++) {
									collection.add(elements[index]);
								}
								// The configuration receives its own HashSet copy of the ids.
								HashSet set = new HashSet<>();
								set.addAll(collection);
								K2.a_2 fallbackListener = new K2.a_2();
								
								s_2 config = appBarConfiguration = new s_2(set, drawerLayout, fallbackListener);
								navController.b(new q0.a_2(this, config));
								navView.setNavigationItemSelectedListener(new g0.d_2(navController, navView));
								// The navigation view is held weakly, so the controller's listener
								// does not keep it reachable.
								WeakReference weakReference = new WeakReference<>(navView);
								navController.b(new q0.b_2(weakReference, navController));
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
	public final boolean onCreateOptionsMenu(Menu menu) {
		r3.h_2.f("menu", menu);
		MenuInflater menuInflater = this.getMenuInflater();
		menuInflater.inflate(2131689473, menu);
		return true;
	}
	
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		r3.h_2.f("item", item);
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
			intent.putExtra("android.intent.extra.TEXT", c_2.K("\n                \nDownload this application for your mobile android version from play store by clicking the link below\n\n https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n                "));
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
