package views;

import java.util.WeakHashMap;

/**
 * View helpers' shared state.
 */
public final class ViewCompat {
    /** Per-view state kept by the view helpers; weak, so views are not held. */
    public static final WeakHashMap map = new WeakHashMap();

    private ViewCompat() {}
}
