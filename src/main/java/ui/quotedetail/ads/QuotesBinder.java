/*
 * Receives quote lists from a Kotlin flow and shows them in QuoteDetailActivity's ViewPager2. emit
 * hands each value to submitQuotes, which creates a new QuoteDetailAdapter, stores it in the
 * activity's adapter field, gives it the list, sets it on viewPager and moves to startIndex
 * without animation. mode picks which adapter list is filled and whether an empty list finishes
 * the activity instead. viewPager must be set on the activity before the first emission.
 */
package ui.quotedetail.ads;

import androidx.viewpager2.widget.ViewPager2;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import java.util.List;

import app.quotes.ui.QuoteDetailAdapter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesBinder implements FlowCollector {
    /**
     * 0 selects the quotes path; any other value selects the filteredQuotes path with the
     * empty-list check.
     */
    public final int mode;
    public final QuoteDetailActivity activity;
    /**
     * Applied after every new adapter, so each emission resets the pager to this page.
     */
    public final int startIndex;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; submitQuotes does the switching on mode.
        switch (this.mode) {
            case 0:
                submitQuotes((List) obj);
                break;
            default:
                submitQuotes((List) obj);
                break;
        }
        return unit;
    }

    public QuotesBinder(QuoteDetailActivity quoteDetailActivity, int startIndex, int mode) {
        this.mode = mode;
        this.activity = quoteDetailActivity;
        this.startIndex = startIndex;
    }

    // Mode 0 always shows the list; other modes close the screen when the list is empty
    public final Unit submitQuotes(List list) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        int startIndex = this.startIndex;
        QuoteDetailActivity quoteDetailActivity = this.activity;
        switch (mode) {
            case 0:
                // A new adapter is made on each emission, replacing any earlier one on both the
                // activity and the pager.
                QuoteDetailAdapter quotePagerAdapter = new QuoteDetailAdapter(quoteDetailActivity);
                quoteDetailActivity.adapter = quotePagerAdapter;
                // Throws if the emitted list is null, before the adapter receives it.
                Intrinsics.checkNotNullParameter(list, "quotes");
                quotePagerAdapter.quotes = list;
                ViewPager2 viewPager2 = quoteDetailActivity.viewPager;
                // Reading viewPager while it is unset throws UninitializedPropertyAccessException;
                // the following throw null is never reached.
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                QuoteDetailAdapter currentAdapter = quoteDetailActivity.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                viewPager2.setAdapter(currentAdapter);
                ViewPager2 viewPager22 = quoteDetailActivity.viewPager;
                if (viewPager22 != null) {
                    // false jumps straight to the page; e.g. startIndex 5 shows page 5 at once
                    // with no scroll through pages 0 to 4.
                    viewPager22.setCurrentItem(startIndex, false);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
            default:
                if (list.isEmpty()) {
                    // An empty list here ends the activity instead of showing an empty pager, and
                    // no adapter is created.
                    quoteDetailActivity.finish();
                    break;
                } else {
                    QuoteDetailAdapter pagerAdapter = new QuoteDetailAdapter(quoteDetailActivity);
                    quoteDetailActivity.adapter = pagerAdapter;
                    // This mode fills filteredQuotes rather than quotes, and it has no null check
                    // on the list.
                    pagerAdapter.filteredQuotes = list;
                    ViewPager2 viewPager23 = quoteDetailActivity.viewPager;
                    if (viewPager23 != null) {
                        viewPager23.setAdapter(pagerAdapter);
                        ViewPager2 viewPager24 = quoteDetailActivity.viewPager;
                        if (viewPager24 != null) {
                            viewPager24.setCurrentItem(startIndex, false);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                }
        }
        return unit;
    }
}
