/*
 * Binds each quote list emitted by the database to the activity at the given index, passing 0 as
 * QuotesBinder's third argument. As a suspend block over CoroutineScope, it only runs load when
 * invoked.
 */
package ui.quotedetail.ads

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity
import database.QuoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class QuotesLoader(
    private val dao: QuoteDatabase,
    private val activity: QuoteDetailActivity,
    private val index: Int,
    private val continuation: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        dao.getQuotes().collect(QuotesBinder(activity, index, 0))
    }
}
