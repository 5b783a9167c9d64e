package callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import picker.ColorPickerHost;

/**
 * Runs when a background image is picked: paints the quote screen with the drawable, saves it in
 * place of any saved colour, and closes the picker. kind is not read.
 */
public final class BackgroundSelectListener extends Lambda implements Function1 {
    public final ColorPickerHost host;
    public final Dialog dialog;

    public BackgroundSelectListener(ColorPickerHost host, int kind, Dialog dialog) {
        super(1);
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The drawable resource id arrives boxed.
        int resId = ((Number) obj).intValue();
        // host must be opened from a QuoteDetailActivity.
        QuoteDetailActivity activity = this.host.activity;
        // The screen changes first, before the choice is stored.
        activity.binding.root.setBackgroundResource(resId);
        // The file name and keys must match where the saved background is read back.
        SharedPreferences.Editor editor = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit();
        editor.putInt("background_image", resId);
        // A picked image replaces any saved colour, so only one background kind stays stored.
        editor.remove("background_color");
        // apply writes asynchronously, so the picker closes without waiting for storage.
        editor.apply();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
