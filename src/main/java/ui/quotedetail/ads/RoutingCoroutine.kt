package ui.quotedetail.ads

import android.content.Intent
import com.telralin.muhabbatshayari.MainActivity
import com.telralin.muhabbatshayari.ui.activities.RoutingActivity

internal class RoutingCoroutine(
    private val activity: RoutingActivity,
) {
    suspend fun route() {
        // MainActivity starts only after initialisation has finished.
        waitForInit()
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing removes this screen, so Back from MainActivity does not return to it.
        activity.finish()
    }
}
