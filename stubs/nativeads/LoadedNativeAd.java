// Stand-in for the Google Mobile Ads SDK's NativeAd (not served here).
package nativeads;

/** A loaded native ad, as the app holds it. */
public abstract class LoadedNativeAd {
}
