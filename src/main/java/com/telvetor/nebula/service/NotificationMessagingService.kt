/*
 * Receives push messages, keeps the organization and site ids from each data payload, and, when
 * the message also has a notification part, posts a system notification whose tap opens
 * LaunchActivity with those ids as extras. The ids pass through the shared notificationData field,
 * so the data loop must run before the notification block reads them. New tokens are saved to
 * preferences before DeviceTypes is asked to register.
 */
package com.telvetor.nebula.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.util.DebugLog
import app.util.DeviceTypes
import app.util.PreferenceStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvetor.nebula.LaunchActivity
import com.telvetor.nebula.R
import com.telvetor.nebula.model.RetrieveNotificationData
import java.util.Date

class NotificationMessagingService() : FirebaseMessagingService() {
    private val tag = "NotificationMessagingService"
    /**
     * One instance serves every message, so an id absent from a later payload keeps the value
     * stored by an earlier one.
     */
    private var notificationData = RetrieveNotificationData()
    /**
     * The builder and the channel share this id, which is what attaches the posted notification to
     * the channel created below.
     */
    private val channelId = "10001"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        remoteMessage.apply {
            //Data is not notification
            if (data.isNotEmpty()) {
                DebugLog.debug(tag, "Message data payload: $data")
                data.apply {
                    DebugLog.debug(tag, "key set size = ${keys.size}")
                    keys.forEach {
                        DebugLog.debug(tag, "$it = ${get(it)}")
                        // Keys match regardless of case, and a null value is stored as an empty
                        // string.
                        if (it.equals("organization_id", true)) {
                            notificationData.organizationId = get(it) ?: ""
                        } else if (it.equals("site_id", true)) {
                            notificationData.siteId = get(it) ?: ""
                        }
                    }
                }
            }

            notification?.run {
                val title = this.title ?: ""
                val body = this.body ?: ""
                val intent =
                    Intent(this@NotificationMessagingService, LaunchActivity::class.java)
                // CLEAR_TOP reuses an existing LaunchActivity and finishes the activities above it
                // instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val bundle = Bundle()
                bundle.putString("organization_id", notificationData.organizationId)
                bundle.putString("site_id", notificationData.siteId)
                intent.putExtras(bundle)

                // Request code from the last 9 digits of the current time, zero-padded on the left
                var uniqueCode = Date().time.toString()
                // For example, 1234567890123 becomes "567890123" and "1234" becomes "000001234";
                // nine digits never exceed Int.MAX_VALUE, so toInt below cannot overflow.
                if (uniqueCode.length < 9) {
                    val prefix = "0"
                    uniqueCode = StringBuilder(9).apply {
                        if (9 > uniqueCode.length) {
                            for (i in 1..9 - uniqueCode.length) {
                                append(prefix)
                            }
                        }
                    }.append(uniqueCode).toString()
                } else {
                    if (uniqueCode.length > 9) {
                        uniqueCode = uniqueCode.substring(uniqueCode.length - 9, uniqueCode.length)
                    }
                }
                DebugLog.debug(this@NotificationMessagingService.tag, "uniqueCode: ${uniqueCode.toInt()}")

                // A different request code keeps this PendingIntent apart from those of
                // notifications still shown, so their extras are not replaced; ONE_SHOT lets it
                // fire once.
                val pendingIntent =
                    PendingIntent.getActivity(this@NotificationMessagingService, uniqueCode.toInt(), intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this@NotificationMessagingService, this@NotificationMessagingService.channelId)
                    .setSmallIcon(R.mipmap.ic_stat_notify_nebula)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                /* Since android Oreo notification channel is needed.*/
                val channel = NotificationChannel(
                    this@NotificationMessagingService.channelId,
                    "NOTIFICATION_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                // Re-creating a channel with an existing id leaves its lights and vibration as
                // first set, so the values above take effect only on first creation.
                notificationManager.createNotificationChannel(channel)

                // The id is the low 32 bits of the millisecond clock, so a new post normally gets
                // its own id instead of replacing an earlier notification.
                notificationManager.notify(
                    System.currentTimeMillis().toInt(),
                    notificationBuilder.build()
                )
            }
        }
    }

    // This method is called whenever there is a new token for the device.
    override fun onNewToken(token: String) {
        DebugLog.debug(tag, "onNewToken = $token")
        // Initialised first because getPreferences is read on the next line.
        PreferenceStore.init(applicationContext)
        PreferenceStore.getPreferences().edit().putString("notificationToken", token).apply()
        DeviceTypes.registerPushNotification(applicationContext)
    }
}
