package listeners;

import android.view.View;

import app.quotes.ui.QuoteDetailAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Click handler of the background picker's colour-wheel row (kind 2, the only kind used): target
 * is the picker's QuoteDetailAdapter, whose filteredQuotes holds the action that opens the colour
 * picker.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final Object target;

    public TargetClickListener(int kind, Object target) {
        // kind is dropped; target must be a QuoteDetailAdapter or the click throws
        // ClassCastException.
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A null action makes the click do nothing.
        Function0 openColorPicker = (Function0) ((QuoteDetailAdapter) this.target).filteredQuotes;
        if (openColorPicker != null) {
            openColorPicker.invoke();
        }
    }
}
