package app.quotes.ui;

import binding.QuoteItemBinding;

import recycler.ItemViewHolder;

public final class QuoteViewHolder extends ItemViewHolder {
    public final QuoteItemBinding binding;

    /**
     * Same shape as FavouriteViewHolder. QuotesAdapter chooses between them by kind.
     */
    public QuoteViewHolder(QuoteItemBinding quoteItemBinding) {
        super(quoteItemBinding.root);
        this.binding = quoteItemBinding;
    }
}
