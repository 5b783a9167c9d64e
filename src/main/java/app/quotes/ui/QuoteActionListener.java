/*
 * A per-row click listener: it takes the quote text from either row type and then, through the
 * adapter's Context, either opens the system share chooser or puts the text on the clipboard.
 */
package app.quotes.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import model.FavouriteQuote;
import model.Quote;

/**
 * Share (kind 0) or copy (kind 1) of a list row's quote, a FavouriteQuote or a Quote.
 */
public final class QuoteActionListener implements View.OnClickListener {
    public final QuotesAdapter adapter;
    public final Object quote;
    public final int kind;

    public QuoteActionListener(QuotesAdapter adapter, Object quote, int kind) {
        this.adapter = adapter;
        this.quote = quote;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Anything that is not a FavouriteQuote is cast to Quote, so any other row type throws
        // ClassCastException.
        String text = quote instanceof FavouriteQuote ? ((FavouriteQuote) quote).text : ((Quote) quote).text;
        Context context = adapter.context;
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain");
            context.startActivity(Intent.createChooser(intent, "Share via"));
            return;
        }
        // Every kind other than 0 lands here, so kind 1 copies.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
