package adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.ui.ItemClickListener;

import colors.ColorViewHolder;

import com.telralin.muhabbatshayari.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import recycler.ItemViewHolder;
import recycler.QuoteListAdapter;

/**
 * Swatches of the colour picker, each painted with its colour at the current transparency. A tap
 * hands the swatch colour to listener.
 */
public final class ColorAdapter extends QuoteListAdapter {
    /**
     * Receives the colour of the tapped swatch; set before any row is tapped.
     */
    public Function1 listener;
    /**
     * Holds boxed colour ints; the empty default means no rows until the picker supplies the list.
     */
    public List colors = Collections.emptyList();
    /** Alpha 0–255 applied to every swatch; the picker's seek bar sets it. */
    public int transparency = 255;

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        int color = ((Number) this.colors.get(position)).intValue();
        // The list colour's own alpha is dropped for transparency, e.g. 0xFF112233 at transparency
        // 128 gives 0x80112233.
        int swatch = Color.argb(this.transparency, Color.red(color), Color.green(color), Color.blue(color));
        colorViewHolder.imageView.setImageDrawable(new ColorDrawable(swatch));
        // The colour goes in the position slot, so the listener receives the colour, not the row.
        colorViewHolder.itemView.setOnClickListener(new ItemClickListener(this, color, 2));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_image, recyclerView, false);
        return new ColorViewHolder(view);
    }
}
