package ui.quotedetail.ads

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity
import database.QuoteDatabase

/**
 * Binds each emitted favourites list to the activity in the given mode.
 */
internal class FavouritesCollector(
    private val dao: QuoteDatabase,
    private val activity: QuoteDetailActivity,
    private val mode: Int,
) {
    suspend fun collect() {
        // Suspends for as long as the favourites source keeps emitting.
        dao.getFavourites().collect(QuotesBinder(activity, mode, 1))
    }
}
