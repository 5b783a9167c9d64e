// Stand-in for the Google Mobile Ads SDK's loaded interstitial (the InterstitialAd subclass a load
// hands back; not served here).
package interstitial;

/** The placeholder interstitial that InterstitialAd.load hands to its callback. */
public final class InterstitialAdHolder extends InterstitialAd {
}
