package util;

import android.view.View;
import android.view.ViewGroup;

import interstitial.InterstitialAd;

/**
 * Shared view lookup, the ad click counter and the interstitial loaded for the lists.
 */
public final class AppUtils {
    /** Counted list clicks since the last interstitial was shown. */
    public static int adCounter;
    /**
     * Shared by every screen; null until something assigns it.
     */
    public static InterstitialAd interstitialAd;

    private AppUtils() {}

    /** The first direct child of root that holds a view with this id, searched in that child. */
    public static View findChildView(View root, int id) {
        // A view with no children gives null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Searches each child's whole subtree, so a deep match in an earlier child wins; root
            // itself is never matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
