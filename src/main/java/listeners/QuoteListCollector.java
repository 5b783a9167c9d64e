package listeners;

import android.view.View;

import app.quotes.ui.QuotesAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each emitted list to the adapter and shows the empty state only when the list is empty.
 */
public final class QuoteListCollector implements FlowCollector {
    public final QuotesAdapter adapter;
    public final View emptyStateView;
    public final int kind;

    public QuoteListCollector(QuotesAdapter adapter, View emptyStateView, int kind) {
        this.adapter = adapter;
        this.emptyStateView = emptyStateView;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        // Rows update before the empty view is toggled, so an empty list also clears them.
        adapter.updateItems(list);
        emptyStateView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Returns at once, so collection never suspends here.
        return Unit.INSTANCE;
    }
}
