/*
 * Holds a favourite row's binding, with the binding's root as the item view.
 */
package app.quotes.ui;

import binding.QuoteItemBinding;

import recycler.ItemViewHolder;

public final class FavouriteViewHolder extends ItemViewHolder {
    public final QuoteItemBinding binding;

    public FavouriteViewHolder(QuoteItemBinding quoteItemBinding) {
        super(quoteItemBinding.root);
        this.binding = quoteItemBinding;
    }
}
