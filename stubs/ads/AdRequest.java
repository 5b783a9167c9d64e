// Stand-in for the Google Mobile Ads SDK's AdRequest (not served here); only what the app calls.
package ads;

import requests.AdRequestBuilder;

/** A request for an ad; the stand-in serves its placeholder ad whatever the request holds. */
public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
