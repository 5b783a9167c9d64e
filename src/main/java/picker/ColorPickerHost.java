package picker;

import com.google.android.gms.internal.measurement.TwoSlotHolder;
import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import java.util.List;

import ui.quotedetail.ads.ActivityHolder;

/**
 * State of one background picker opened from the quote screen: the images it offers, the screen
 * that a picked colour paints, and the colour picker's context (first the activity, second the open
 * picker's state).
 */
public final class ColorPickerHost {
    public final QuoteDetailActivity activity;
    /**
     * Raw List, so no element type is enforced here.
     */
    public List backgroundList;
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public ActivityHolder activityHolder;
    public final TwoSlotHolder pickerContext;

    public ColorPickerHost(QuoteDetailActivity activity) {
        this.activity = activity;
        // The open picker's slot starts as null.
        this.pickerContext = new TwoSlotHolder(activity, 0, null);
    }
}
