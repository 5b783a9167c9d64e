/*
 * Posts a daily reminder notification that carries a quote. scheduleDaily sets a repeating alarm
 * aimed at this receiver. When the alarm fires, onReceive sets up the channel on API 26 and later,
 * then waits on NotificationReminderJob for the quote text. It builds an intent to MainActivity
 * that carries the quote and posts notification id 1, but only if POST_NOTIFICATIONS is granted.
 */
package com.telralin.muhabbatshayari.notifications

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import java.util.Calendar
import com.telralin.muhabbatshayari.MainActivity
import com.telralin.muhabbatshayari.R
import com.telralin.muhabbatshayari.database.AppDatabase
import g8.ChannelConfig
import notification.NotificationReminderJob
import kotlinx.coroutines.runBlocking
import z.NotificationBuilder
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class NotificationReceiver : BroadcastReceiver() {
    companion object {
        /**
         * The alarm's broadcast PendingIntent and the notification's activity PendingIntent both
         * use this request code.
         */
        const val DEFAULT_CODE = 0
        /** Hour of day at which the reminder is shown. */
        const val REMINDER_HOUR = 9

        /**
         * Sets a daily alarm that fires this receiver, first at the next REMINDER_HOUR. Setting it
         * again replaces the earlier alarm (same PendingIntent), so it may run on every start.
         */
        @JvmStatic
        fun scheduleDaily(context: Context) {
            val intent = Intent(context, NotificationReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context, DEFAULT_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Worked example: at 10:30 the 9:00 of today has passed, so the first alarm moves to
            // 9:00 tomorrow. At 8:00 it stays at 9:00 today, and at exactly 9:00:00.000 it moves,
            // because the comparison is <=.
            val first = Calendar.getInstance()
            first.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR)
            first.set(Calendar.MINUTE, 0)
            first.set(Calendar.SECOND, 0)
            first.set(Calendar.MILLISECOND, 0)
            if (first.timeInMillis <= System.currentTimeMillis()) first.add(Calendar.DAY_OF_YEAR, 1)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // With an inexact repeating alarm the system may shift each daily delivery away from
            // REMINDER_HOUR.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, first.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
            )
        }
    }

    /**
     * The text of a random row of table quotes; "" when the table is empty, so the notification
     * then has only its title and QUOTE is empty.
     */
    suspend fun showReminder(context: Context): String =
        AppDatabase.companion.getInstance(context).favouritesDao().randomQuote()?.text ?: ""

    override fun onReceive(context: Context, intent: Intent) {
        // Notification channels exist only from API 26, so older devices skip this setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelConfig.prepareChannel()
            val channel = ChannelConfig.createChannel()
            channel.description = context.getString(R.string.app_name)
            ChannelConfig.applyChannelSettings(channel)
            ChannelConfig.applyChannelAlerts(channel)
            ChannelConfig.applyChannelLights(channel)
            ChannelConfig.applyChannelVibration(channel)
            ChannelConfig.applyChannelVisibility(channel)
            val systemNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            systemNotificationManager.createNotificationChannel(channel)
        }
        // runBlocking holds up onReceive until the job returns. The one string it returns becomes
        // both the QUOTE extra and the content text.
        val shayari = runBlocking {
            NotificationReminderJob(this@NotificationReceiver, context).run()
        }
        val notificationIntent = Intent(context, MainActivity::class.java)
        // These extras let MainActivity see that the launch came from the notification and read
        // the quote.
        notificationIntent.putExtra(
            "INCOMING_ACTIVITY",
            "ACTIVITY_NOTIFICATION"
        )
        notificationIntent.putExtra("QUOTE", shayari)
        val stackBuilder = TaskStackBuilder.create(context)
        // This builds the back stack from the parent activities declared for MainActivity.
        stackBuilder.addNextIntentWithParentStack(notificationIntent)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code,
        // so a tap delivers the newest quote.
        val pendingIntent = stackBuilder.getPendingIntent(
            DEFAULT_CODE, PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationBuilder(
            context,
            "1"
        )
        builder.notification.icon = R.drawable.app_icon
        builder.color = Color.RED

        builder.setContentTitle(context.getString(R.string.shayari_of_the_day))

        builder.setContentText(shayari)

        builder.setContentIntent(pendingIntent)
        // On devices before API 26, DEFAULT_ALL turns on the default sound, vibration and lights.
        // From API 26 the channel settings govern these instead.
        builder.notification.defaults = Notification.DEFAULT_ALL
        builder.notification.flags = builder.notification.flags or Notification.FLAG_SHOW_LIGHTS
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        builder.prepare()

        val notificationManager = NotificationManagerCompat.from(context)
        // If the permission is missing, the notification is built but never posted, and nothing
        // reports it.
        if (ContextCompat.checkSelfPermission(
                context.applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The fixed id 1 means each new reminder replaces the previous one if it is still shown.
        notificationManager.notify(1, builder.build())
    }
}
