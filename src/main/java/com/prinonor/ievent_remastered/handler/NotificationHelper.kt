/*
 * Posts a big-text notification that opens a caller-supplied Intent when tapped. postNotification
 * wraps the Intent in a PendingIntent with a request code taken from the clock, makes sure the
 * notification channel exists on Android O and later, builds the notification and then picks its
 * id. The id is either the caller's own or, when reset is set and the id is 0, the next value of a
 * counter kept in AppPreferences. showNotification always takes that counter path, with an empty
 * tag and the app name as title.
 */
package com.prinonor.ievent_remastered.handler

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.prinonor.ievent_remastered.util.AppPreferences
import com.vip.americas2020.R

class NotificationHelper {

    companion object {
        private val instance = NotificationHelper()

        private val TAG = NotificationHelper::class.java.simpleName
    }

    /**
     * Overwritten on every post; it only keeps the latest request code for the log line.
     */
    private var requestCode = 0

    fun showNotification (context: Context, title: String?, message: String, basicIntent: Intent) {
        postNotification(context, null, message, 0, "", basicIntent, true)
    }

    fun postNotification(context: Context, title: String?, message: String,
                                 notificationId: Int, tag: String, basicIntent: Intent,
                                 reset: Boolean) {

        // Keeps the low 28 bits of the current time in milliseconds, so the value always fits a
        // positive Int. Posts made in different milliseconds get different request codes, which
        // stops FLAG_UPDATE_CURRENT from replacing the extras of an earlier notification's
        // PendingIntent.
        requestCode = (System.currentTimeMillis() and 0xfffffff).toInt()
        Log.i(TAG, "mRequestCode (request code for pending intent): $requestCode")

        val pendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                basicIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm?.let {
            // The channel is created before every post; this must happen before notify on Android
            // O and later, where a notification on a missing channel is not shown.
            createNotificationChannel(context, it)

            val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification)
            // The channel id given here must match the id used in createNotificationChannel.
            // Auto-cancel removes the notification on tap, and only-alert-once keeps an update
            // under the same tag and id from sounding again.
            val notificationBuilder =
                NotificationCompat.Builder(context, "com.vip.americas2020")
                    .setSmallIcon(
                        R.drawable.ic_notification
                    )
                    .setLargeIcon(largeIcon)
                    .setContentTitle(
                        title ?: context.getString(R.string.app_name))
                    .setContentText(message)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(message)
                    )
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setPriority(3)
                    .setContentIntent(pendingIntent)
                    .setChannelId("com.vip.americas2020")

            // notify with the same tag and id replaces an existing notification. A caller id of 0
            // with reset set gets a fresh counter id, so it is shown beside earlier ones. Without
            // reset the caller's id is used as given, even when it is 0.
            if (reset) {
                if (notificationId != 0) {
                    Log.i(TAG, "NotificationId: $notificationId")
                    nm.notify(tag, notificationId, notificationBuilder.build())
                } else {
                    val id = nextNotificationId(context)
                    Log.i(TAG, "NotificationId: $id")
                    nm.notify(tag, id, notificationBuilder.build())
                }
            } else {
                Log.i(TAG, "NotificationId: $notificationId")
                nm.notify(tag, notificationId, notificationBuilder.build())
            }
        }
    }

    @SuppressLint("NewApi")
    private fun createNotificationChannel(context: Context, nm: NotificationManager) {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(
                "com.vip.americas2020",
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = context.getString(R.string.app_name) + " Notification Channel"
        nm.createNotificationChannel(channel)
    }

    /**
     * Reads the last stored id, defaulting to 1, so the first call returns 2. Each call stores the
     * value it returns, so ids keep rising across restarts.
     */
    private fun nextNotificationId(context: Context): Int {
        var nextId = AppPreferences.getInstance(context).getInt(
            "PREFERENCE_LAST_NOTIF_ID", 1) + 1
        //Max int = 2147483647
        if (nextId == 1073741824 - 1) {
            // Wraps the counter once it reaches 1073741823, so a stored 1073741822 gives 0 next
            // and 1 after that.
            nextId = 0
        }

        AppPreferences.getInstance(context).putInt(
            "PREFERENCE_LAST_NOTIF_ID", nextId)
        return nextId
    }
}
