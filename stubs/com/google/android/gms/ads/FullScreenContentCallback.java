// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served here).
package com.google.android.gms.ads;

/** Callback of a full-screen ad: shown, then dismissed. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
