package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter of the app's lists; subclasses create their holders for the RecyclerView that asks.
 */
public abstract class QuoteListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent is cast; a parent that is not a RecyclerView throws ClassCastException.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType);
}
