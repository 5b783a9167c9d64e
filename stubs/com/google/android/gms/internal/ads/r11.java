// Stand-in for the Google Mobile Ads SDK's ad load callback (not served here).
package com.google.android.gms.internal.ads;

/** Load callback: f receives the loaded ad. */
public abstract class r11 {
    public abstract void f(Object ad);
}
