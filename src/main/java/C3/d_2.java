package C3;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import M2.a_2;

/** View binding of activity_main: the app bar binding, the drawer and the navigation view. */
public final class d_2 {
    public final a_2 h;
    public final DrawerLayout i;
    public final NavigationView j;

    public d_2(DrawerLayout root, a_2 appBar, DrawerLayout drawerLayout, NavigationView navView, int kind) {
        this.h = appBar;
        this.i = drawerLayout;
        this.j = navView;
    }
}
