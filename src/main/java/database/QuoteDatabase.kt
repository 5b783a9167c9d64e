package database

import kotlinx.coroutines.flow.Flow
import model.FavouriteQuote
import model.Quote

/**
 * The quotes and favourites DAO.
 */
interface QuoteDatabase {
    /** Every row of table quotes; emits again after each change. */
    fun getQuotes(): Flow<List<Quote>>

    /** Every row of table favourites; emits again after each change. */
    fun getFavourites(): Flow<List<FavouriteQuote>>

    /**
     * True when table favourites has a row with this id.
     */
    suspend fun isFavourite(id: Int): Boolean

    /**
     * A row with the same id is replaced.
     */
    suspend fun addFavourite(quote: FavouriteQuote)

    /**
     * An absent id deletes nothing.
     */
    suspend fun removeFavourite(id: Int)

    /** One row of table quotes picked at random, or null when the table is empty. */
    suspend fun randomQuote(): Quote?
}
