/*
 * Replaces the current dialog with a color picker. It records a ColorPickerState for the host,
 * then builds a dialog holding a five-column swatch grid, a back button and a transparency slider.
 * It shows that dialog and dismisses the one that launched it. Swatch taps go to
 * BackgroundColorUpdater and slider moves go to TransparencyListener, and both work on the same
 * adapter.
 */
package app.ui.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import picker.ColorPickerHost;

import com.telralin.muhabbatshayari.R;
import com.google.android.gms.internal.measurement.TwoSlotHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import listeners.DialogDismissListener;

import adapters.ColorAdapter;

import palette.ColorPalette;

public final class ColorPickerDialogCreator extends Lambda implements Function0 {
    public final ColorPickerHost host;
    public final Dialog dialog;

    public ColorPickerDialogCreator(ColorPickerHost host, Dialog dialog) {
        super(0);
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        ColorPickerHost host = this.host;

        TwoSlotHolder context = host.pickerContext;
        ColorPickerState state = new ColorPickerState(host);
        // Must be set before any swatch tap, since BackgroundColorUpdater reads the host back from
        // this slot.
        context.second = state;

        View inflate = LayoutInflater.from((Context) context.first).inflate(R.layout.dialog_color_picker, null);

        final Dialog componentDialog = new Dialog((Context) context.first);

        Window window = componentDialog.getWindow();
        if (window != null) {
            // The transparent window lets only the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        componentDialog.setContentView(inflate);
        final RecyclerView recyclerView = inflate.findViewById(R.id.colorRecyclerView);

        final SeekBar transparencySeekBar = inflate.findViewById(R.id.transparencySeekBar);

        recyclerView.setLayoutManager(new GridLayoutManager((Context) context.first, 5));
        ColorAdapter adapter = new ColorAdapter();
        recyclerView.setAdapter(adapter);

        final ImageView back = inflate.findViewById(R.id.colorBackButton);

        back.setOnClickListener(new DialogDismissListener(componentDialog, 1));

        // The updater gets the slider itself rather than its current value, so it reads the alpha
        // chosen at tap time.
        adapter.listener = new BackgroundColorUpdater(transparencySeekBar, context, componentDialog);
        List colors = ColorPalette.colors;
        // Throws if the palette list is null, before the adapter ever holds it.
        Intrinsics.checkNotNullParameter(colors, "colors");
        adapter.colors = colors;
        // Tell the adapter that its data changed.
        adapter.notifyDataSetChanged();
        transparencySeekBar.setOnSeekBarChangeListener(new TransparencyListener(adapter));

        componentDialog.show();
        // Closes the dialog that opened this picker, while the picker stays open until a swatch or
        // the back button is used.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

}
