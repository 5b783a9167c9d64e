package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose subclasses build their view in onCreateView(inflater, container) and fill
 * it in onViewCreated(view).
 */
public abstract class BaseBottomDialog extends BottomSheetDialogFragment {
    /** Cached by subclasses; filled from performGetLayoutInflater on first use. */
    public LayoutInflater layoutInflater;

    /**
     * Called from the final three-argument onCreateView.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(View view);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state is dropped; subclasses never see it.
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call runs before the subclass fills the view.
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** The fragment's inflater, themed by the sheet's dialog. */
    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    /** The bottom sheet's widgets need a MaterialComponents theme. */
    @Override
    public int getTheme() {
        // Returning this style keeps every subclass on the same bottom-sheet theme.
        return com.google.android.material.R.style.Theme_MaterialComponents_Light_BottomSheetDialog;
    }
}
