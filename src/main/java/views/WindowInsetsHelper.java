package views;

import android.app.Activity;
import android.view.View;

/**
 * The insets controller of the window a view is shown in.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {}

    public static WindowInsetsControllerCompat getInsetsController(View view) {
        return new WindowInsetsControllerCompat(((Activity) view.getContext()).getWindow(), view);
    }
}
