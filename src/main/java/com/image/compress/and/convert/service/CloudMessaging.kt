/*
 * Turns each incoming push message that carries a notification payload into a system notification
 * that opens the home screen. The handler first stops when posting notifications is not permitted.
 * It then builds a launch intent for HomeActivity and picks a big-text style, or a big-picture
 * style when the image URL downloads and decodes. On Android 8 and later it makes sure the channel
 * exists, then posts the result. Nothing is kept between messages, and the data payload only adds
 * an optional screen value as an intent extra.
 */
package com.image.compress.and.convert.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.image.compress.and.convert.R
import com.image.compress.and.convert.ui.HomeActivity

import app.compat.UiHelpers
import permission.PermissionChecker

import java.net.URL

class CloudMessaging : FirebaseMessagingService() {
    /**
     * A new registration token is ignored; the body does nothing with it.
     */
    override fun onNewToken(token: String) {}

    override fun onMessageReceived(message: RemoteMessage) {
        // On Android 13 and later the POST_NOTIFICATIONS runtime permission gates posting, so
        // without it the message is dropped before any work such as the image download.
        if (UiHelpers.isAndroid13OrLater() && PermissionChecker.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            return
        // Data-only messages, with no notification block, fall through and produce nothing.
        if (message.notification != null) {
            val http = message.data
            val text = message.notification!!.body
            val img = message.notification!!.imageUrl
            // Notification channel id
            val channelId = getString(R.string.default_notification_channel_id)
            // Configure intent & notification
            val intent: Intent
            val pendingIntent: PendingIntent

            intent = Intent(this, HomeActivity::class.java)
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // The data value under "screen" is forwarded to HomeActivity as the "CloudMessaging"
            // extra; without that key no extra is set.
            if (http!!.containsKey("screen"))
                intent.putExtra("CloudMessaging", http["screen"] as String)
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity at the top of the stack
            // instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Android 12 and later require a mutability flag, so FLAG_IMMUTABLE is added only
            // there; request code 0 with FLAG_UPDATE_CURRENT makes each message update the extras
            // of the same pending intent.
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT)

            var pictureStyle: NotificationCompat.Style = NotificationCompat.BigTextStyle().bigText(text)
            if (img != null && img.path != "")
                try {
                    // The image is fetched synchronously; any network or decode exception is
                    // swallowed and a null bitmap is ignored, so the big-text style stays in
                    // place.
                    val bitmap = URL(img.toString()).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        val picture = NotificationCompat.BigPictureStyle()
                        picture.bigPicture(bitmap)
                        picture.setSummaryText(text)
                        pictureStyle = picture
                    }
                } catch (ex: Exception) {
                }
            // Build notification
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setColor(getColor(R.color.blue_color))
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setSmallIcon(R.drawable.round_notifications_24)
            notificationBuilder.setContentText(text)
            notificationBuilder.setStyle(pictureStyle)
            notificationBuilder.setContentTitle(message.notification!!.title.toString())
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // pause; on Android 8 and later the channel settings govern vibration instead.
            notificationBuilder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

            // Create channel (Oreo and above)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only once; later messages find it and skip, and its name and
            // importance stay as first set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(channelId, "New updates of Image Compressor - Converter", NotificationManager.IMPORTANCE_DEFAULT)
                channel.enableVibration(true)
                channel.description = "Stay updated with latest features."
                notificationManager.createNotificationChannel(channel)
            }

            // The id is the current time in milliseconds truncated to Int, so messages arriving in
            // different milliseconds get separate notifications rather than replacing each other.
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        }
    }
}
