package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the home grid and the gallery: a FrameLayout holding recyclerView. */
public final class CategoryGridBinding {
    public final RecyclerView recyclerView;

    public CategoryGridBinding(FrameLayout root, int kind, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
