/*
 * Keeps the color adapter's transparency in step with the slider, so the swatches preview the
 * alpha that a tap will apply.
 */
package app.ui.colorpicker;

import android.widget.SeekBar;

import adapters.ColorAdapter;

public final class TransparencyListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorAdapter adapter;

    public TransparencyListener(ColorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for both user drags and programmatic changes, since fromUser is not checked.
        adapter.transparency = progress;
        // Redraw the swatches with the new transparency.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
