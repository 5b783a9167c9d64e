/*
 * invoke only runs toggle, which reads the stored state, writes the opposite and then sets the
 * heart from the new state on the main thread.
 */
package favorite.ui

import android.content.Context
import android.widget.ImageButton
import com.telralin.muhabbatshayari.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FavouriteQuote
import model.Quote
import kotlin.coroutines.Continuation

/**
 * Adds the quote to the favourites, or removes it when it is one already, and sets the heart.
 */
internal class FavoriteToggleCoroutine(
    private val context: Context,
    private val quote: Quote,
    private val button: ImageButton,
    private val continuation: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = toggle()

    suspend fun toggle() {
        val dao = AppDatabase.companion.getInstance(context).favouritesDao()
        // favourite holds the state after the toggle: a quote that is already stored gives false,
        // so it is removed and the outline shown.
        val favourite = !dao.isFavourite(quote.id)
        // The favourites row copies the quote's id and text.
        if (favourite) dao.addFavourite(FavouriteQuote(quote.id, quote.text)) else dao.removeFavourite(quote.id)
        withContext(Dispatchers.Main) { button.setImageResource(heartIcon(favourite)) }
    }
}
