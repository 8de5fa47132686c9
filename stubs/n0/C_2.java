// Stand-in for the shrunk name of androidx.navigation.NavController: hands on to the real one.
package n0;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import p0.b_2;
import p0.g_2;

public final class C_2 {
    public final NavController controller;

    public C_2(NavController controller) {
        this.controller = controller;
    }

    /** getCurrentDestination, wrapped by its kind; null stays null. */
    public x_2 h() {
        NavDestination destination = controller.getCurrentDestination();
        if (destination instanceof FragmentNavigator.Destination) {
            return new g_2((FragmentNavigator.Destination) destination);
        }
        if (destination instanceof DialogFragmentNavigator.Destination) {
            return new b_2((DialogFragmentNavigator.Destination) destination);
        }
        return destination == null ? null : new x_2(destination);
    }

    /** navigate(directions). */
    public void o(NavDirections directions) {
        controller.navigate(directions);
    }
}
