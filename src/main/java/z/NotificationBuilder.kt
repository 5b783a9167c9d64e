package z

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * A thin front of NotificationCompat.Builder: the caller sets icon, defaults and flags on
 * [notification] and the accent on [color], then calls prepare() and build().
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    /** Holds the icon, defaults and flags for the built notification. */
    val notification = Notification()
    /**
     * COLOR_DEFAULT unless the caller sets an accent before prepare().
     */
    var color = NotificationCompat.COLOR_DEFAULT

    fun setContentTitle(title: CharSequence?) {
        builder.setContentTitle(title)
    }

    fun setContentText(text: CharSequence?) {
        builder.setContentText(text)
    }

    fun setContentIntent(intent: PendingIntent?) {
        builder.setContentIntent(intent)
    }

    fun setPriority(priority: Int) {
        builder.setPriority(priority)
    }

    /** Hands the icon, colour and defaults set above over to the builder; call it before build(). */
    fun prepare() {
        // Fields are copied now, so changes to notification or color after prepare() never reach
        // the builder.
        builder.setSmallIcon(notification.icon)
        builder.setColor(color)
        builder.setDefaults(notification.defaults)
    }

    /** The notification, with the flags set on [notification] added to those the builder sets. */
    fun build(): Notification {
        // Built first, since build() sets its own flags; or keeps those and adds the caller's.
        val built = builder.build()
        built.flags = built.flags or notification.flags
        return built
    }
}
