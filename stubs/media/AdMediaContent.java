// Stand-in for the Google Mobile Ads SDK's MediaContent (not served here).
package media;

/** Wraps a native ad's media content object for a MediaView. */
public final class AdMediaContent {
    private final Object content;

    public AdMediaContent(Object content) {
        this.content = content;
    }
}
