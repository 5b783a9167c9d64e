/*
 * Built once per list screen with its kind; each invoke builds a fresh Intent that carries the
 * position and the origin tag, then starts it from the stored activity.
 */
package callback;

import android.app.Activity;
import android.content.Intent;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import kotlin.Unit;
import listeners.QuoteSelectedCallback;

/**
 * Opens the quote pager at the tapped row: kind 0 from the quotes list, kind 1 from the favourites.
 */
public final class AdapterCallback implements QuoteSelectedCallback {
    public final int kind;
    public final Activity activity;

    public AdapterCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position) {
        Intent intent = new Intent(activity, QuoteDetailActivity.class);
        intent.putExtra("POSITION", ((Number) position).intValue());
        // Only 0 selects the quotes tag; kind 1, or any other value, gives ACTIVITY_FAVOURITE.
        // Example: kind 1 and position 4 send POSITION 4 with ACTIVITY_FAVOURITE.
        intent.putExtra("INCOMING_ACTIVITY", kind == 0 ? "ACTIVITY_QUOTE" : "ACTIVITY_FAVOURITE");
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
