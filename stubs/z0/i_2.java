// Stand-in for the shrunk name of androidx.recyclerview.widget.DividerItemDecoration.
package z0;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class i_2 extends DividerItemDecoration {
    public i_2(Context context, int orientation) {
        super(context, orientation);
    }
}
