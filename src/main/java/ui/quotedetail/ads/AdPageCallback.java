package ui.quotedetail.ads;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import runtime.RuntimeSupport;

public final class AdPageCallback extends RuntimeSupport {
    public final QuoteDetailActivity activity;

    public AdPageCallback(QuoteDetailActivity quoteDetailActivity) {
        this.activity = quoteDetailActivity;
    }

    @Override
    public final void onAdShown() {
        QuoteDetailActivity quoteDetailActivity = this.activity;
        if (quoteDetailActivity.pageLimit < quoteDetailActivity.PAGE_SPACING) {
            quoteDetailActivity.pageLimit++;
        }
    }

    @Override
    public final void clearAd() {
        this.activity.interstitialAd = null;
    }
}
