// Stand-in for the Google Mobile Ads SDK's native ad MediaView (not served here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import media.AdMediaContent;

/** Where a native ad's media goes; the stand-in has no media to play, so it stays empty. */
public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(AdMediaContent mediaContent) {
    }
}
