// Stand-in for the Google Mobile Ads SDK's native ad icon (not served here).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** A native ad's icon image. */
public final class bn {
    public final Drawable b;

    public bn(Drawable drawable) {
        this.b = drawable;
    }
}
