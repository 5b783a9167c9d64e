/*
 * Checks the daily notification receiver under Robolectric. scheduleDaily must leave a single
 * repeating alarm aimed at the receiver. Firing the receiver must post the day's quote, which
 * opens MainActivity, but only when notifications are allowed.
 */
package notification

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.telralin.muhabbatshayari.MainActivity
import com.telralin.muhabbatshayari.R
import com.telralin.muhabbatshayari.database.AppDatabase
import com.telralin.muhabbatshayari.notifications.NotificationReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Calls onReceive directly with an explicit intent, as the alarm's broadcast would, without
     * going through the alarm.
     */
    private fun fire() = NotificationReceiver().onReceive(app, Intent(app, NotificationReceiver::class.java))

    @Test
    fun schedulesOneDailyAlarmForTheReceiverEvenWhenCalledAgain() {
        NotificationReceiver.scheduleDaily(app)
        // A second call must replace the alarm, not add one, so the count stays 1.
        NotificationReceiver.scheduleDaily(app)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms[0].intervalMs)
        // The alarm's PendingIntent must be a broadcast naming the receiver class.
        val operation = shadowOf(alarms[0].operation)
        assertTrue(operation.isBroadcastIntent)
        assertEquals(NotificationReceiver::class.java.name, operation.savedIntent.component!!.className)
    }

    @Test
    fun postsTheShayariOfTheDayThatOpensMainActivity() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        fire()

        val posted = shadowOf(notificationManager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        // Posting also creates the channel with id "1".
        assertNotNull(notificationManager.getNotificationChannel("1"))
        assertEquals(app.getString(R.string.shayari_of_the_day), notification.extras.getString(Notification.EXTRA_TITLE))
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        // The text must be one of the stored quotes. Which one is picked is not fixed, so the test
        // checks membership rather than a value.
        val quotes = runBlocking { AppDatabase.companion.getInstance(app).favouritesDao().getQuotes().first() }
        assertTrue(text, text.isNotEmpty() && quotes.any { it.text == text })
        // The last saved intent is the one the notification's tap launches. It carries the source
        // tag and the same quote text.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("ACTIVITY_NOTIFICATION", opened.getStringExtra("INCOMING_ACTIVITY"))
        assertEquals(text, opened.getStringExtra("QUOTE"))
    }

    @Test
    fun postsNothingWithoutThePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        fire()

        // With the permission denied, onReceive returns without posting anything.
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
    }
}
