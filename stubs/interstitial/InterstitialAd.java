// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served here); only what the app calls.
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.r11;

import ads.AdRequest;

import com.google.android.gms.ads.FullScreenContentCallback;

/** A full-screen ad. The stand-in serves a placeholder at once and "shows" it without a screen. */
public abstract class InterstitialAd {
    private FullScreenContentCallback contentCallback;

    /** Hands the callback a loaded placeholder ad straight away. */
    public static void load(Context context, String unitId, AdRequest request, r11 callback) {
        // Runs before load returns; the real SDK loads asynchronously, using the unit id.
        callback.f(new InterstitialAdHolder());
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /** Reports the ad as shown and then as dismissed, through the content callback if one is set. */
    public void show(Activity activity) {
        FullScreenContentCallback callback = this.contentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
