package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Click listener of a fragment's buttons; kind 1 is the exit sheet's exit button. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Other kinds do nothing.
        if (this.kind == 1) {
            // Closes the app: every activity of this task goes.
            this.fragment.requireActivity().finishAffinity();
        }
    }
}
