package app.ui.colorpicker;

import picker.ColorPickerHost;

// Links an open color picker back to the host that opened it.
public final class ColorPickerState {
    public final ColorPickerHost host;

    public ColorPickerState(ColorPickerHost host) {
        this.host = host;
    }
}
