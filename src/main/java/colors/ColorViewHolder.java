package colors;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemViewHolder;

/**
 * One item_image row of the background or colour picker; the row is the ImageView itself.
 */
public final class ColorViewHolder extends ItemViewHolder {
    public final ImageView imageView;

    public ColorViewHolder(View itemView) {
        super(itemView);
        // Throws ClassCastException unless item_image's root is an ImageView.
        this.imageView = (ImageView) itemView;
    }
}
