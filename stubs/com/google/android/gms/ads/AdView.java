// Stand-in for the Google Mobile Ads SDK's banner AdView (not served here).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import ads.AdRequest;

/** A banner: a plain view that shows the word "Ad" once loaded. */
public final class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    /**
     * The request is ignored; the SDK's AdView fetches an ad instead.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
