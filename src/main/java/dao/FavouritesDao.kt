/*
 * Implements QuoteDatabase with hand-written SQL. Each Flow comes from createFlow watching one
 * table, so a write to that table re-runs its query. One-shot reads and writes go through
 * CoroutinesRoom.execute. The two list reads and randomQuote share rows, which reads column 0 as
 * id and column 1 as text.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import database.QuoteDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.FavouriteQuote
import model.Quote

/**
 * The Room implementation of the quotes DAO (what Room's processor would generate): reads run on
 * Room's query executor, writes in a transaction so the InvalidationTracker re-runs the Flows.
 * [kind] is not read.
 */
class FavouritesDao(private val db: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : QuoteDatabase {
    override fun getQuotes(): Flow<List<Quote>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("quotes"), Callable {
            rows("SELECT `id`, `text` FROM `quotes` ORDER BY `id`") { id, text -> Quote(id, text) }
        })

    override fun getFavourites(): Flow<List<FavouriteQuote>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("favourites"), Callable {
            rows("SELECT `id`, `text` FROM `favourites` ORDER BY `id`") { id, text -> FavouriteQuote(id, text) }
        })

    override suspend fun isFavourite(id: Int): Boolean =
        CoroutinesRoom.execute(db, false, Callable {
            // True when at least one row matches; use closes the cursor either way.
            db.query("SELECT 1 FROM `favourites` WHERE `id` = ?", arrayOf(id)).use { it.moveToFirst() }
        })

    /**
     * INSERT OR REPLACE: on a uniqueness conflict the old row is replaced instead of the insert
     * failing.
     */
    override suspend fun addFavourite(quote: FavouriteQuote) =
        write("INSERT OR REPLACE INTO `favourites` (`id`, `text`) VALUES (?, ?)", quote.id, quote.text)

    override suspend fun removeFavourite(id: Int) = write("DELETE FROM `favourites` WHERE `id` = ?", id)

    override suspend fun randomQuote(): Quote? =
        CoroutinesRoom.execute(db, false, Callable {
            // An empty table yields an empty list, which firstOrNull turns into null.
            rows("SELECT `id`, `text` FROM `quotes` ORDER BY RANDOM() LIMIT 1") { id, text -> Quote(id, text) }
                .firstOrNull()
        })

    /**
     * Every SELECT passed here must list id first and text second; c.count presizes the list.
     */
    private fun <T> rows(sql: String, row: (Int, String) -> T): List<T> =
        db.query(sql, null).use { c ->
            val list = ArrayList<T>(c.count)
            while (c.moveToNext()) list.add(row(c.getInt(0), c.getString(1)))
            list
        }

    private suspend fun write(sql: String, vararg args: Any) {
        // true makes Room run the block on its transaction dispatcher.
        CoroutinesRoom.execute(db, true, Callable {
            db.runInTransaction(Runnable { db.openHelper.writableDatabase.execSQL(sql, args) })
        })
    }
}
