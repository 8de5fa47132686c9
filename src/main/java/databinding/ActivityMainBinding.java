package databinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** View binding of activity_main: the app bar binding, the drawer and the navigation view. */
public final class ActivityMainBinding {
    public final AppBarMainBinding appBarMain;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public ActivityMainBinding(DrawerLayout root, AppBarMainBinding appBarMain, DrawerLayout drawerLayout, NavigationView navView, int kind) {
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
}
