package insets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Hides the system bars and lets a swipe show them for a moment.
 */
public final class InsetsControllerImpl {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerImpl(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    public final void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void showTransientBarsBySwipe() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
