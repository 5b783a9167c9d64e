package bindings;

import android.view.View;

/**
 * A layout's root and two of its views. The two ints are layout tags;
 * nothing reads them.
 */
public final class ViewBindingHolder {
    public final View root;
    public final View firstView;
    public final View secondView;

    /**
     * kind and flags are dropped, so holders differ only by their views.
     */
    public ViewBindingHolder(View root, View firstView, View secondView, int kind, int flags) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
