/*
 * Runs the receiver's reminder on the IO dispatcher, suspending the caller until it finishes and
 * returning the String that showReminder produces.
 */
package notification

import android.content.Context
import com.telralin.muhabbatshayari.notifications.NotificationReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationReminderJob(
    private val receiver: NotificationReceiver,
    private val context: Context,
) {
    suspend fun run(): String {
        return withContext(Dispatchers.IO) {
            receiver.showReminder(context)
        }
    }
}
