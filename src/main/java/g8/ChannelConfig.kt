package g8

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.provider.Settings

/**
 * The daily reminder's notification channel (id "1"), set up step by step by NotificationReceiver.
 */
object ChannelConfig {
    const val CHANNEL_ID = "1"

    /** Channels exist only from API 26; every other step here needs them. */
    fun prepareChannel() {
        // Throws IllegalStateException below API 26, before any channel class is touched.
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "notification channels need API 26" }
    }

    fun createChannel(): NotificationChannel {
        // This id must match the channel id the reminder notification uses.
        val channel = NotificationChannel(CHANNEL_ID, "Shayari of the day", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "A daily shayari"
        return channel
    }

    /** Shows the app's badge while the reminder is unread. */
    fun applyChannelSettings(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    /** Alerts with the default notification sound. */
    fun applyChannelAlerts(channel: NotificationChannel) {
        // Settings take effect only before the channel is registered; afterwards only the user can
        // change them.
        channel.importance = NotificationManager.IMPORTANCE_DEFAULT
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
    }

    /** Red, like the notification's colour. */
    fun applyChannelLights(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.RED
    }

    fun applyChannelVibration(channel: NotificationChannel) {
        // Uses the default vibration pattern.
        channel.enableVibration(true)
    }

    /** The whole reminder shows on the lock screen. */
    fun applyChannelVisibility(channel: NotificationChannel) {
        // PUBLIC shows the full text even on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
