/*
 * Handles a swatch tap in the color picker. It merges the picked color with the transparency
 * slider's value, paints the quote screen's root view with the result, saves it to app preferences
 * and closes the picker dialog. It finds the screen through the ColorPickerState that the dialog
 * creator stores in the holder's second slot.
 */
package app.ui.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.SeekBar;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;
import com.google.android.gms.internal.ads.QuoteDetailBinding;
import com.google.android.gms.internal.measurement.TwoSlotHolder;

import ui.quotedetail.ads.ActivityHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BackgroundColorUpdater extends Lambda implements Function1 {
    public final SeekBar transparencySeekBar;
    public final TwoSlotHolder host;
    public final Dialog dialog;

    public BackgroundColorUpdater(SeekBar transparencySeekBar, TwoSlotHolder host,
            Dialog dialog) {
        super(1);
        this.transparencySeekBar = transparencySeekBar;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int color = ((Number) obj).intValue();
        // Alpha is read when the swatch is tapped, not when the dialog opened, so the latest
        // slider position is used.
        int alpha = this.transparencySeekBar.getProgress();
        // The picked color's own alpha is dropped: color 0xFF112233 with progress 128 gives
        // 0x80112233.
        int immutableColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        TwoSlotHolder picker = this.host;

        ColorPickerState state = (ColorPickerState) picker.second;

        final ActivityHolder activityHolder;
        // With no state or no activity holder the screen is left unchanged, but the dialog is
        // still dismissed below.
        if (state != null
                && (activityHolder = state.host.activityHolder) != null) {

                QuoteDetailActivity activity = activityHolder.activity;

                QuoteDetailBinding binding = activity.binding;
                if (binding != null) {
                    binding.root.setBackgroundColor(immutableColor);
                } else {
                    // Raises Kotlin's uninitialized-property error, so the throw after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SharedPreferences sharedPreferences
                        = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                    "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("background_color", immutableColor);
                // Clears any saved image so the color is the only stored background.
                editor.remove("background_image");
                // Writes asynchronously and does not report failure.
                editor.apply();
        }

        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

}
