/*
 * Checks the app's quote database: the quotes table is filled from the raw quotes file once, the
 * favourites flow emits again on each change, and a file with a foreign schema is refused. Each
 * test reaches the DAO through the database singleton, and closeDatabase drops that singleton
 * after every test.
 */
package dao

import android.database.sqlite.SQLiteDatabase
import com.telralin.muhabbatshayari.R
import com.telralin.muhabbatshayari.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.FavouriteQuote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuoteDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Calls getInstance each time, so once closeDatabase has cleared the singleton, the next call
     * opens the file again.
     */
    private fun dao() = AppDatabase.companion.getInstance(app).favouritesDao()

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun quotesComeFromTheDataFileOnceAndRandomQuotePicksOne() = runBlocking {
        // Blank lines are dropped, so the expected list holds only the lines that become rows, in
        // file order. Ids must then run from 1 to n; a three-line file gives ids 1, 2 and 3.
        val lines = app.resources.openRawResource(R.raw.quotes).bufferedReader().readLines().filter { it.isNotBlank() }
        val quotes = dao().getQuotes().first()
        assertEquals(lines, quotes.map { it.text })
        assertEquals((1..lines.size).toList(), quotes.map { it.id })
        assertTrue(dao().randomQuote()!!.text in lines)

        // Reopening an existing file must not fill the table again.
        AppDatabase.instance!!.openHelper.writableDatabase.execSQL("DELETE FROM quotes WHERE id = 1")
        // The next dao() then opens the existing file. A refill would bring the count back to the
        // full size, not one less.
        closeDatabase()
        assertEquals(lines.size - 1, dao().getQuotes().first().size)
    }

    @Test
    fun favouritesFlowEmitsAgainAfterAddAndRemove() = runBlocking {
        val dao = dao()
        // With unlimited capacity the collector sends without suspending, so no emission is lost
        // while the test body waits.
        val emissions = Channel<List<Int>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { dao.getFavourites().collect { list -> emissions.send(list.map { it.id }) } }
        // Skips emissions until one matches the expected ids, because earlier or repeated lists
        // may arrive first. Five seconds bound the wait.
        suspend fun awaitEmission(ids: List<Int>) = withTimeout(5_000) { while (emissions.receive() != ids) Unit }

        awaitEmission(emptyList())
        assertFalse(dao.isFavourite(4))
        dao.addFavourite(FavouriteQuote(4, "four"))
        awaitEmission(listOf(4))
        assertTrue(dao.isFavourite(4))
        dao.removeFavourite(4)
        awaitEmission(emptyList())
        assertFalse(dao.isFavourite(4))
        job.cancel()
    }

    @Test
    fun aDatabaseWithOtherTablesIsRejected() {
        val file = app.getDatabasePath("muhabbat_shayari.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE quotes (id INTEGER PRIMARY KEY, text TEXT)")
        }
        // randomQuote suspends, hence runBlocking inside the lambda. Opening the hand-made file
        // must fail on first use.
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { dao().randomQuote() } }
        assertTrue(error.message!!, error.message!!.contains("invalid schema"))
    }
}
