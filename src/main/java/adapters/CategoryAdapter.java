/*
 * Fills category_item cards with one subject image each for a RecyclerView grid. The
 * three-argument constructor takes the items and a HomeFragment. The one-argument constructor
 * builds a fixed list of twelve drawables and passes a null fragment. onBindViewHolder sets a tap
 * listener only when the fragment is present, so the fixed list shows images that do nothing when
 * tapped.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivatix.newg9books.R;
import com.brivatix.newg9books.ui.home.HomeFragment;

import java.util.Arrays;
import java.util.List;

import models.CategoryItem;

/** Shows one image per subject; on home a tap opens that subject. */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Context context;
    public final List<CategoryItem> categories;
    /**
     * Null when built by the one-argument constructor; it is checked before each bind sets a
     * listener.
     */
    public final HomeFragment home;

    public CategoryAdapter(Context context, List<CategoryItem> categories, HomeFragment home) {
        this.context = context;
        this.categories = categories;
        this.home = home;
    }

    /** The gallery: the same category images, without taps. */
    public CategoryAdapter(Context context) {
        // Arrays.asList gives a fixed-size list, so no item can be added to or removed from
        // categories later.
        this(context, Arrays.asList(new CategoryItem(R.drawable.ic_amharic), new CategoryItem(R.drawable.ic_biology), new CategoryItem(R.drawable.ic_chemistry), new CategoryItem(R.drawable.ic_civics), new CategoryItem(R.drawable.ic_economics), new CategoryItem(R.drawable.ic_english), new CategoryItem(R.drawable.ic_geography), new CategoryItem(R.drawable.ic_history), new CategoryItem(R.drawable.ic_it), new CategoryItem(R.drawable.ic_maths), new CategoryItem(R.drawable.ic_ph), new CategoryItem(R.drawable.ic_gallery)), null);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.image.setImageResource(categories.get(position).image);
        if (home != null) {
            // The adapter position is read when tapped and handed to openCategory, so which
            // subject opens depends on how openCategory maps that position.
            holder.itemView.setOnClickListener(view -> home.openCategory(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.categoryImage);
        }
    }
}
