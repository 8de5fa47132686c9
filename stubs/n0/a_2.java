// Stand-in for the shrunk name of androidx.navigation.ActionOnlyNavDirections.
package n0;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class a_2 implements NavDirections {
    public final ActionOnlyNavDirections directions;

    public a_2(int actionId) {
        directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }
}
