package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a picker dialog from its back button. kind is not read.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Also runs any dismiss listener set on the dialog.
        this.dialog.dismiss();
    }
}
