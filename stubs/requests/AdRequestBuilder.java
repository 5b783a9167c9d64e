// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (not served here); only what the app calls.
package requests;

/** Builder that AdRequest is made from; the stand-in keeps nothing from it. */
public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
