package app.quotes.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ColorAdapter;

import kotlin.jvm.functions.Function1;

import recycler.QuoteListAdapter;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

/**
 * Click handler whose target depends on kind. owner is cast to the adapter type that kind expects,
 * so a wrong pairing fails with ClassCastException only when clicked.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the row index as of binding, which kinds 0 and 1 replace with the row's index at click
     * time; kind 2 holds a colour and kind 3 a drawable resource id.
     */
    public final int position;
    public final QuoteListAdapter owner;

    public ItemClickListener(QuoteListAdapter quoteListAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = quoteListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Rows shifted by an insert or removal are not rebound, so the quote rows read their index
        // when tapped; a row on its way out has none and does nothing.
        int position = kind > 1 ? this.position : ((RecyclerView.LayoutParams) view.getLayoutParams()).getBindingAdapterPosition();
        if (kind < 2 && position == RecyclerView.NO_POSITION) return;
        QuoteListAdapter quoteListAdapter = this.owner;
        switch (kind) {
            case 0:
                QuotesAdapter favouritesAdapter = (QuotesAdapter) quoteListAdapter;
                Intrinsics.checkNotNullParameter(favouritesAdapter, "this$0");
                // Only the two QuotesAdapter kinds bump the shared click counter.
                AppUtils.adCounter++;
                favouritesAdapter.listener.invoke(Integer.valueOf(position));
                return;
            case 1:
                QuotesAdapter quotesAdapter = (QuotesAdapter) quoteListAdapter;
                Intrinsics.checkNotNullParameter(quotesAdapter, "this$0");
                AppUtils.adCounter++;
                quotesAdapter.listener.invoke(Integer.valueOf(position));
                return;
            case 2:
                ColorAdapter colorAdapter = (ColorAdapter) quoteListAdapter;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Function1 colorListener = colorAdapter.listener;
                if (colorListener != null) {
                    colorListener.invoke(Integer.valueOf(position));
                    return;
                }
                return;
            default:
                QuoteDetailAdapter quoteDetailAdapter = (QuoteDetailAdapter) quoteListAdapter;
                Intrinsics.checkNotNullParameter(quoteDetailAdapter, "this$0");
                // The context field doubles as the callback here. A null value makes the click do
                // nothing.
                Function1 detailListener = (Function1) quoteDetailAdapter.context;
                if (detailListener != null) {
                    detailListener.invoke(Integer.valueOf(position));
                    return;
                }
                return;
        }
    }
}
