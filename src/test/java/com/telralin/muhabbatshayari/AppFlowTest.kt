/*
 * Robolectric flows across the splash screen, the main list, the favourites screen and the quote
 * pager, run against the real Room database from AppDatabase.companion.getInstance. After each
 * test the database is closed, the singleton is cleared and the static ad state is reset, so the
 * next test starts from a newly built and seeded database. Database results arrive asynchronously,
 * so the assertions wait through idleUntil.
 */
package com.telralin.muhabbatshayari

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telralin.muhabbatshayari.database.AppDatabase
import com.telralin.muhabbatshayari.ui.activities.FavouritesActivity
import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity
import com.telralin.muhabbatshayari.ui.activities.RoutingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.FavouriteQuote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import palette.ColorPalette
import util.AppUtils

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each access goes through getInstance and picks up
     * the database rebuilt after reset.
     */
    private val dao get() = AppDatabase.companion.getInstance(app).favouritesDao()

    @After
    fun reset() {
        // Clearing the field after close makes the next getInstance build a new database instead
        // of returning the closed one.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        AppUtils.adCounter = 0
        AppUtils.interstitialAd = null
    }

    /**
     * The helper idles the main looper and returns the first non-null value. Between tries it
     * sleeps 20 ms, and it fails with "timed out" after 10 seconds.
     */
    private fun <T> idleUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun rows(activity: AppCompatActivity, count: Int): RecyclerView {
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerview)
        // The wait needs both the full item count and laid-out children, because row() needs a
        // bound holder at that position.
        idleUntil { list.takeIf { it.adapter!!.itemCount == count && it.childCount > 0 } }
        return list
    }

    /**
     * The !! fails if that position has no laid-out holder.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun splashPaintsAPaletteColourThenOpensTheListAndCloses() {
        val splash = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val colour = (splash.requireViewById<View>(R.id.splash_root_layout).background as ColorDrawable).color
        assertTrue(colour in ColorPalette.colors)
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun listShowsEveryQuoteOpensThePagerFavouritesAndTheExitSheet() {
        // The row count is read from the DAO, so the test does not depend on how many lines the
        // seed file has.
        val total = runBlocking { dao.getQuotes().first() }.size
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = rows(main, total)
        list.row(1).performClick()
        val pager = shadowOf(main).nextStartedActivity
        assertEquals(QuoteDetailActivity::class.java.name, pager.component!!.className)
        assertEquals(1, pager.getIntExtra("POSITION", -1))
        assertEquals("ACTIVITY_QUOTE", pager.getStringExtra("INCOMING_ACTIVITY"))
        // A single row click counts once toward the interstitial counter.
        assertEquals(1, AppUtils.adCounter)

        main.onOptionsItemSelected(RoboMenuItem(R.string.favourites))
        assertEquals(FavouritesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The test expects back to show the sheet tagged "exit" without finishing the screen.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.supportFragmentManager.findFragmentByTag("exit") }
        assertFalse(main.isFinishing)
    }

    @Test
    fun rowHeartTogglesTheFavouriteAndShareAndCopyUseTheQuote() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Unlike the previous test, this one expects exactly 11 quotes.
        val row = rows(main, 11).row(0)
        val text = row.requireViewById<TextView>(R.id.quote_text).text.toString()
        val heart = row.requireViewById<ImageButton>(R.id.favourite_button)
        heart.performClick()
        // The favourite is written asynchronously, so the test waits until the heart shows the
        // filled drawable.
        idleUntil { shadowOf(heart.drawable).createdFromResId.takeIf { it == R.drawable.ic_favorite } }
        assertEquals(listOf(text), runBlocking { dao.getFavourites().first() }.map { it.text })
        heart.performClick()
        idleUntil { shadowOf(heart.drawable).createdFromResId.takeIf { it == R.drawable.ic_favorite_border } }
        // fillQuotes gives the first seeded line id 1, and the test takes that quote to be row 0.
        assertFalse(runBlocking { dao.isFavourite(1) })

        row.requireViewById<View>(R.id.share_button).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT, and the quote text travels as that
        // intent's EXTRA_TEXT.
        assertEquals(text, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        row.requireViewById<View>(R.id.copy_button).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun favouritesListDeletesOpensThePagerShowsEmptyStateAndInterstitial() {
        // The favourites are inserted as ids 3 and 5, and the test expects them in that order,
        // with "five" at row 1.
        runBlocking { dao.addFavourite(FavouriteQuote(3, "three")); dao.addFavourite(FavouriteQuote(5, "five")) }
        val screen = Robolectric.buildActivity(FavouritesActivity::class.java).setup()
        val favourites = screen.get()
        val empty = favourites.requireViewById<View>(R.id.empty_layout)
        val list = rows(favourites, 2)
        assertEquals(View.GONE, empty.visibility)
        assertEquals("five", list.row(1).requireViewById<TextView>(R.id.quote_text).text)

        list.row(1).performClick()
        val pager = shadowOf(favourites).nextStartedActivity
        assertEquals("ACTIVITY_FAVOURITE", pager.getStringExtra("INCOMING_ACTIVITY"))
        // POSITION is the row's place in the favourites list, not the quote id 5.
        assertEquals(1, pager.getIntExtra("POSITION", -1))

        list.row(0).requireViewById<View>(R.id.delete_button).performClick()
        idleUntil { list.takeIf { it.adapter!!.itemCount == 1 } }
        idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Deleted" } }
        // The deletion reaches the database as well as the list and the toast.
        assertFalse(runBlocking { dao.isFavourite(3) })
        // The row that moved up was not rebound; a tap opens it at its new place.
        list.row(0).performClick()
        assertEquals(0, shadowOf(favourites).nextStartedActivity.getIntExtra("POSITION", -1))

        // The pager opened from the favourites closes when the last one goes.
        val detail = Robolectric.buildActivity(QuoteDetailActivity::class.java, pager).setup().get()
        // This waits until the pager has set its adapter, so the next deletion reaches a pager
        // that is already showing the favourites.
        idleUntil { detail.adapter }
        list.row(0).requireViewById<View>(R.id.delete_button).performClick()
        idleUntil { empty.takeIf { it.visibility == View.VISIBLE } }
        idleUntil { detail.takeIf { it.isFinishing } }

        // Five counted clicks show the interstitial when the screen comes back.
        AppUtils.adCounter = 5
        // Going through pause and then resume with the counter at 5 is what triggers the
        // interstitial; the counter is expected back at 0.
        screen.pause().resume()
        assertEquals(0, AppUtils.adCounter)
        assertNotNull(AppUtils.interstitialAd)

        // The home item is expected to be handled, returning true and finishing the screen.
        assertTrue(favourites.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(favourites.isFinishing)
    }
}
