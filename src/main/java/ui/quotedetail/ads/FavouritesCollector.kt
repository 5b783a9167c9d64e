/*
 * Can be passed straight to a coroutine builder as a suspend block over CoroutineScope, because
 * invoking it only runs collect.
 */
package ui.quotedetail.ads

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity
import database.QuoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Binds each emitted favourites list to the activity at the given index.
 */
internal class FavouritesCollector(
    private val dao: QuoteDatabase,
    private val activity: QuoteDetailActivity,
    private val index: Int,
    private val continuation: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = collect()

    suspend fun collect() {
        // Stays suspended while the favourites source keeps emitting; the QuotesBinder gets 1 as
        // its third argument, where QuotesLoader passes 0.
        dao.getFavourites().collect(QuotesBinder(activity, index, 1))
    }
}
