/*
 * Feeds each favourites list from the database into a QuoteListCollector that fills the given
 * adapter and layout. The object works as a suspend block for a coroutine builder, and invoking it
 * only runs load.
 */
package ui.quotedetail.ads

import android.widget.RelativeLayout
import app.quotes.ui.QuotesAdapter
import database.QuoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import listeners.QuoteListCollector

internal class FavouritesLoader(
    private val dao: QuoteDatabase,
    private val adapter: QuotesAdapter,
    private val layout: RelativeLayout,
    private val continuation: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        // The caller stays suspended for as long as this source keeps emitting lists.
        dao.getFavourites().collect(QuoteListCollector(adapter, layout, 1))
    }
}
