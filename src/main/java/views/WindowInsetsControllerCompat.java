package views;

import android.view.View;
import android.view.Window;

import insets.InsetsControllerImpl;

/**
 * Controls the system bars of a window.
 */
public final class WindowInsetsControllerCompat {
    public final InsetsControllerImpl controller;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.controller = new InsetsControllerImpl(new androidx.core.view.WindowInsetsControllerCompat(window, view));
    }
}
