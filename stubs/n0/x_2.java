// Stand-in for the shrunk name of androidx.navigation.NavDestination: wraps the real one.
package n0;

import androidx.navigation.NavDestination;

public class x_2 {
    public final NavDestination destination;

    public x_2(NavDestination destination) {
        this.destination = destination;
    }
}
