/*
 * Runs as the body of a launched coroutine: the delete suspends on the DAO, and then the notice is
 * handed to DeleteFavouriteSuspend on the main dispatcher.
 */
package app.quotes.ui

import database.QuoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FavouriteQuote
import kotlin.coroutines.Continuation

/**
 * Deletes a favourite, then tells the user on the main thread.
 */
internal class RemoveFavouriteCoroutine(
    private val db: QuoteDatabase,
    private val favourite: FavouriteQuote,
    private val adapter: QuotesAdapter,
    private val continuation: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        db.removeFavourite(favourite.id)
        // withContext starts only after removeFavourite has returned, so the notice never comes
        // before the delete.
        withContext(Dispatchers.Main, DeleteFavouriteSuspend(adapter, null) as suspend CoroutineScope.() -> Unit)
    }
}
