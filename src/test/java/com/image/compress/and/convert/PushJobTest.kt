package com.image.compress.and.convert

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.compress.TaskManager
import com.google.firebase.messaging.RemoteMessage
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.service.CloudMessaging
import com.image.compress.and.convert.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A push message becomes a notification that opens Home on the message's screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun messageNotifiesAndOpensItsScreen() {
        // Granted before the messages arrive, since the notification is expected right after
        // onMessageReceived returns, with no idling in between.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        val picture = File(app.cacheDir, "news.png")
        // The notification's image is a real PNG on disk, so it can be decoded for the big picture
        // style checked below.
        picture.outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val service = Robolectric.buildService(CloudMessaging::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("screen" to "crop"), RemoteMessage.Notification("New", "Crop is here", Uri.fromFile(picture))))
        // This message has data but no notification part. The single() below holds only if it
        // posts nothing.
        service.onMessageReceived(RemoteMessage(mapOf("screen" to "flip"), null))

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single() fails on none as well as on two, so this checks both messages at once.
        val shown = manager.allNotifications.single()
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.channelId)
        // The channel the notification names is the only one created.
        assertEquals(shown.channelId, manager.notificationChannels.single().id)
        assertEquals("New", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Crop is here", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(Notification.BigPictureStyle::class.java.name, shown.extras.getString(Notification.EXTRA_TEMPLATE))

        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // The tap reaches an already open Home through newIntent. Its "crop" screen should set the
        // process and open the picker.
        home.newIntent(tap)
        // Home starts the picker from posted work, so that work is run until it does.
        idleUntil { shadowOf(home.get()).peekNextStartedActivity() != null }
        val next = shadowOf(home.get()).nextStartedActivity
        assertEquals(Process.Crop, TaskManager.process)
        assertEquals(PickerActivity::class.java.name, next.component!!.className)
    }
}
