// Stand-in for the shrunk name of androidx.navigation.fragment.FragmentNavigator.Destination.
package p0;

import androidx.navigation.fragment.FragmentNavigator;

import n0.x_2;

public final class g_2 extends x_2 {
    public g_2(FragmentNavigator.Destination destination) {
        super(destination);
    }

    /** getClassName. */
    public String l() {
        return ((FragmentNavigator.Destination) destination).getClassName();
    }
}
