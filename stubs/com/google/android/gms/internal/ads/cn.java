// Stand-in for the Google Mobile Ads SDK's native ad implementation (not served here).
package com.google.android.gms.internal.ads;

import nativeads.LoadedNativeAd;

/** A loaded native ad: its asset reads and its icon (null when it has none). */
public final class cn extends LoadedNativeAd {
    public final wh a;
    public final bn c;

    public cn(wh assets, bn icon) {
        this.a = assets;
        this.c = icon;
    }
}
