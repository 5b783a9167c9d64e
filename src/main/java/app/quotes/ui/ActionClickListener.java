/*
 * Handles button taps on quote list rows by starting background work on the IO dispatcher, with
 * kind choosing what runs. With kind 0 it passes a database object, a favourite and its adapter to
 * RemoveFavouriteCoroutine. With any other kind it passes the adapter's context, the tapped quote
 * and the row's favourite button to FavoriteToggleCoroutine. The three Object fields carry these
 * kind-specific arguments, so the caller's argument order must match the casts in onClick.
 */
package app.quotes.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import database.QuoteDatabase;

import model.FavouriteQuote;
import model.Quote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import favorite.ui.FavoriteToggleCoroutine;

import utils.Utils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Zero selects the favourite-row branch in onClick, and any other value selects the quote-row
     * branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Arguments are stored untyped, so a wrong order or kind only shows up at tap time, as a
     * ClassCastException from the casts in onClick.
     */
    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 expects database, favourite and adapter, in that order.
                QuoteDatabase quoteDatabase = (QuoteDatabase) first;
                FavouriteQuote favourite = (FavouriteQuote) second;
                QuotesAdapter quotesAdapter = (QuotesAdapter) third;
                Intrinsics.checkNotNullParameter(quoteDatabase, "$db");
                Intrinsics.checkNotNullParameter(favourite, "$data");
                Intrinsics.checkNotNullParameter(quotesAdapter, "this$0");
                // The coroutine runs in a new scope that is not stored anywhere, so nothing here
                // can cancel it once the row goes away.
                Utils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new RemoveFavouriteCoroutine(quoteDatabase, favourite, quotesAdapter, null), 3);
                return;
            default:
                // Other kinds expect adapter, holder and quote, in that order.
                QuotesAdapter adapter = (QuotesAdapter) first;
                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) second;
                Quote quote = (Quote) third;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(quoteViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(quote, "$currentQuote");
                // The button of the tapped row is handed to the coroutine together with that row's
                // quote.
                ImageButton imageButton = quoteViewHolder.binding.favouriteButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "holder.binding.favouriteButton");
                Context context = adapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Utils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new FavoriteToggleCoroutine(context, quote, imageButton, null), 3);
                return;
        }
    }
}
