// Stand-in for the shrunk name of androidx.navigation.NavDirections as generated directions
// implement it: a() is getActionId, b() is getArguments.
package n0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface y_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
