package picker;

import com.google.android.gms.internal.measurement.m3_2;
import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import java.util.List;

import ui.quotedetail.ads.ActivityHolder;

/**
 * State of one background picker opened from the quote screen: the images it offers, the screen
 * that a picked colour paints, and the colour picker's context (x the activity, y the open picker's
 * state).
 */
public final class ColorPickerHost {
    public final QuoteDetailActivity activity;
    public List backgroundList;
    public ActivityHolder activityHolder;
    public final m3_2 pickerContext;

    public ColorPickerHost(QuoteDetailActivity activity) {
        this.activity = activity;
        this.pickerContext = new m3_2(activity, 0, null);
    }
}
