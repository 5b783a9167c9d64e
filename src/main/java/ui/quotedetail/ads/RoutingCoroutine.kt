/*
 * Acts as the start-up route: it waits until the app database is open, then starts MainActivity
 * and finishes the routing activity, so Back does not return to it. As a suspend block over
 * CoroutineScope, it can be handed to a coroutine builder, where invoking it only runs route.
 */
package ui.quotedetail.ads

import android.content.Intent
import com.telralin.muhabbatshayari.MainActivity
import com.telralin.muhabbatshayari.database.AppDatabase
import com.telralin.muhabbatshayari.ui.activities.RoutingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class RoutingCoroutine(
    private val activity: RoutingActivity,
    private val continuation: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = route()


    // Start-up work: the database is opened (and filled on the first run) off the main thread.
    private suspend fun waitForInit() = withContext(Dispatchers.IO) {
        AppDatabase.companion.getInstance(activity).openHelper.writableDatabase
    }
    suspend fun route() {
        // withContext returns to the caller's dispatcher, so the activity start and finish run in
        // the context where route was launched, and only after the database is open.
        waitForInit()
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
