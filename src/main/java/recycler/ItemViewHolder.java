package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of every list row and pager page.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no state of its own; subclasses add their views.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
