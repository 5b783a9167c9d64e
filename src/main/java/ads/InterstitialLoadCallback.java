package ads;

import com.google.android.gms.internal.ads.r11;

import interstitial.InterstitialAd;

import util.AppUtils;

/** Keeps the loaded interstitial for the lists, which show it on the counted clicks. */
public final class InterstitialLoadCallback extends r11 {
    @Override
    public final void f(Object obj) {
        // Every later load replaces the ad kept here.
        AppUtils.interstitialAd = (InterstitialAd) obj;
    }
}
