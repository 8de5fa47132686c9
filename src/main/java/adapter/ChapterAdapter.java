/*
 * Binds a list of ChapterItem rows into chapter_item views for a RecyclerView. Holder looks its
 * three views up once, onBindViewHolder fills them from the item at a position, and a tap reports
 * to the one shared ChapterClickListener. The list is kept by reference, so later changes to it
 * show only after the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatix.newg9books.R;

import java.util.List;

import model.ChapterItem;

/** Shows each chapter's icon, label and title, and passes taps to the listener. */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.Holder> {
    public final Context context;
    public final List<ChapterItem> chapters;
    public final ChapterClickListener listener;

    public ChapterAdapter(Context context, List<ChapterItem> chapters, ChapterClickListener listener) {
        this.context = context;
        this.chapters = chapters;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets layout params from it.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.chapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChapterItem item = chapters.get(position);
        // label and title are string resource ids and icon is a drawable id, so setText and
        // setImageResource resolve them here.
        holder.icon.setImageResource(item.icon);
        holder.label.setText(item.label);
        holder.title.setText(item.title);
        // The position is read at tap time, not bind time, so it follows any moves since binding.
        // The title passed is the resolved text now on screen, not the resource id.
        holder.itemView.setOnClickListener(view -> listener.onChapterClick(holder.getAdapterPosition(), holder.title.getText().toString()));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.chapterIcon);
            label = itemView.findViewById(R.id.chapterLabel);
            title = itemView.findViewById(R.id.chapterName);
        }
    }
}
