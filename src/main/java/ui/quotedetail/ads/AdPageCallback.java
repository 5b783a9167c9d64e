/*
 * Updates QuoteDetailActivity state when its interstitial is shown or dismissed.
 */
package ui.quotedetail.ads;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdPageCallback extends FullScreenContentCallback {
    public final QuoteDetailActivity activity;

    public AdPageCallback(QuoteDetailActivity quoteDetailActivity) {
        this.activity = quoteDetailActivity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        QuoteDetailActivity quoteDetailActivity = this.activity;
        // pageLimit rises by one per showing but stops at PAGE_SPACING; e.g. from 0 with
        // PAGE_SPACING 3 it goes 1, 2, 3 and then stays 3.
        if (quoteDetailActivity.pageLimit < quoteDetailActivity.PAGE_SPACING) {
            quoteDetailActivity.pageLimit++;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dropping the reference after dismissal leaves interstitialAd null until AdLoadCallback
        // stores another ad.
        this.activity.interstitialAd = null;
    }
}
