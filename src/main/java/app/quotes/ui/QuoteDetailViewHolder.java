package app.quotes.ui;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.m3_2;

import recycler.ItemViewHolder;

public final class QuoteDetailViewHolder extends ItemViewHolder {
    public final m3_2 binding;

    /**
     * binding.x must be a RelativeLayout, because it becomes the item root.
     */
    public QuoteDetailViewHolder(m3_2 binding) {
        super((RelativeLayout) binding.x);
        this.binding = binding;
    }
}
