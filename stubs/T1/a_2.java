// Stand-in for the shrunk name of androidx.viewbinding.ViewBindings: hands on to the real one.
package T1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    /** findChildViewById. */
    public static View j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
