/*
 * The database lookup runs on the dispatcher that launched this body, which is Dispatchers.IO from
 * PageChangeListener. Only the icon change switches to Dispatchers.Main, where views must be
 * touched. heartIcon is shared with FavoriteToggleCoroutine.
 */
package favorite.ui

import android.widget.ImageButton
import com.telralin.muhabbatshayari.R
import database.QuoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shows on the heart button whether the quote with this id is a favourite.
 */
internal class FavoriteIconCoroutine(
    private val dao: QuoteDatabase,
    private val id: Int,
    private val button: ImageButton,
    private val continuation: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val favourite = dao.isFavourite(id)
        withContext(Dispatchers.Main) { button.setImageResource(heartIcon(favourite)) }
    }
}

/**
 * true gives the filled heart, false the outlined one.
 */
internal fun heartIcon(favourite: Boolean): Int =
    if (favourite) R.drawable.ic_favorite else R.drawable.ic_favorite_border
