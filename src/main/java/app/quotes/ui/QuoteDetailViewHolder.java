package app.quotes.ui;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.TwoSlotHolder;

import recycler.ItemViewHolder;

public final class QuoteDetailViewHolder extends ItemViewHolder {
    public final TwoSlotHolder binding;

    /**
     * binding.first must be a RelativeLayout, because it becomes the item root.
     */
    public QuoteDetailViewHolder(TwoSlotHolder binding) {
        super((RelativeLayout) binding.first);
        this.binding = binding;
    }
}
