package views;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Window helpers for the full-screen quote pager.
 */
public final class WindowCompat {
    private WindowCompat() {}

    /** Lets the content draw behind the system bars. */
    public static void disableDecorFitting(Window window) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** Hidden bars come back for a moment on a swipe from the edge. */
    public static void setTransientBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
