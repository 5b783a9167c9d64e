/*
 * Holds one QuoteDetailActivity reference in a public final field, set once by the constructor.
 */
package ui.quotedetail.ads;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

public final class ActivityHolder {
    public final QuoteDetailActivity activity;

    public ActivityHolder(QuoteDetailActivity quoteDetailActivity) {
        this.activity = quoteDetailActivity;
    }
}
