// Stand-in for the shrunk name of androidx.navigation.fragment.DialogFragmentNavigator.Destination.
package p0;

import androidx.navigation.fragment.DialogFragmentNavigator;

import n0.x_2;

public final class b_2 extends x_2 {
    public b_2(DialogFragmentNavigator.Destination destination) {
        super(destination);
    }

    /** getClassName. */
    public String l() {
        return ((DialogFragmentNavigator.Destination) destination).getClassName();
    }
}
