/*
 * f receives an InterstitialAdHolder, stores it in the activity's interstitialAd field and
 * attaches an AdPageCallback for the same activity, so that ad's full-screen events update the
 * activity.
 */
package ui.quotedetail.ads;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;
import com.google.android.gms.internal.ads.r11;

import interstitial.InterstitialAdHolder;

public final class AdLoadCallback extends r11 {
    public final QuoteDetailActivity activity;

    public AdLoadCallback(QuoteDetailActivity quoteDetailActivity) {
        this.activity = quoteDetailActivity;
    }

    @Override
    public final void f(Object obj) {
        // Any other argument type throws ClassCastException here.
        InterstitialAdHolder interstitialAd = (InterstitialAdHolder) obj;
        QuoteDetailActivity quoteDetailActivity = this.activity;
        quoteDetailActivity.interstitialAd = interstitialAd;
        interstitialAd.setContentCallback(new AdPageCallback(quoteDetailActivity));
    }
}
