/*
 * Inflates fragment_chapters and keeps its root and its list, so a chapter fragment gets both from
 * one call to inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatix.newg9books.R;

/** View binding of a chapter list: a FrameLayout holding the RecyclerView recyclerView. */
public final class ChapterListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public ChapterListBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ChapterListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so adding the view is left to the caller. The cast needs the
        // layout's root to be a FrameLayout, or it throws ClassCastException.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_chapters, container, false);
        // findViewById gives null if the layout has no view with the recyclerView id.
        return new ChapterListBinding(root, root.findViewById(R.id.recyclerView));
    }
}
