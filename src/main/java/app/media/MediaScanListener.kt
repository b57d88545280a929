/*
 * Steps MediaService through its file queue with MediaScannerConnection: the connect callback
 * scans the first file, and each completion scans the next while `pendingFiles` is non-empty.
 * After the last file it logs an analytics event for the task type. It may also post a summary
 * notification that opens OutputActivity. Finally it sets the status to Stop and stops the
 * service.
 */
package app.media

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.ads.manager.AdsManager
import app.compress.TaskManager
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.service.MediaService
import com.image.compress.and.convert.ui.OutputActivity

class MediaScanListener(private val service: MediaService) :
MediaScannerConnection.MediaScannerConnectionClient {
	override fun onMediaScannerConnected() {
		MediaService.scanNext(service)
	}

	override fun onScanCompleted(path: String?, uri: Uri?) {
		if (service.pendingFiles.isNotEmpty()){
			// Returning here means the summary steps below run only once, after the queue is
			// empty.
			return MediaService.scanNext(service)
		}

		if (service.task != null){
			// Types outside these four give an empty operation, so the event name becomes "" or
			// "_fail".
			val operation = when(service.task!!.type){
				Process.Compress -> "image_compress"
				Process.Convert -> "image_convert"
				Process.Advance -> "advance_compress"
				Process.Creation -> "my_creation"
				else -> ""
			}
			// For example, with totalCount 0 a compress task logs "image_compress_fail". With
			// totalCount 3 and completedCount 2 it logs "image_compress" with total 5.
			AdsManager.logEvent(
				eventName = if (TaskManager.totalCount == 0) "${operation}_fail"
				else operation,
				params = mapOf(
					"total" to TaskManager.totalCount + TaskManager.completedCount
				)
			)
		}

		if (service.showNotification || service.task != null || TaskManager.totalCount != 0) {
			// A decode failure only drops the large icon; the notification is still posted.
			val largeBitmap: Bitmap? = try {
				BitmapFactory.decodeResource(
					service.resources,
					R.mipmap.ic_logo
				)
			} catch (ignore: Exception) {
				null
			}

			// Any exception while building or posting is swallowed, so the stop steps below still
			// run.
			try {
				val notifyIntent = Intent(service, OutputActivity::class.java)
				notifyIntent.putExtra("session", TaskManager.totalBytes)
				// Brings an existing OutputActivity to the top and reuses it instead of stacking a
				// new one.
				notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
					Intent.FLAG_ACTIVITY_SINGLE_TOP

				// Singular only when totalCount is exactly 1.
				val s1 = service.getString(if (TaskManager.totalCount == 1)
					R.string.image else R.string.images)
				val s2 = service.getString(R.string.saved_to, TaskManager.totalCount)

				// Uses the "out of" message when any item completed, and the failure message
				// naming the task type otherwise.
				val st = if (TaskManager.completedCount != 0) service.getString(
					R.string.out_of,
					TaskManager.completedCount
				) else service.getString(
					R.string.could_not_convert_or_compress,
					service.getString(service.task!!.type.ed).lowercase(),
					s1
				)

				val message = "$s2\n${st}"
				// The request code is totalBytes cut down to an Int, so summaries with different
				// byte totals get separate PendingIntents.
				val resultPendingIntent = PendingIntent.getActivity(
					service,
					TaskManager.totalBytes.toInt(),
					notifyIntent,
					PendingIntent.FLAG_IMMUTABLE
				)
				val builder = NotificationCompat.Builder(
					service,
					service.channelId
				)
				builder.setContentIntent(resultPendingIntent)
				builder.setSmallIcon(R.drawable.ic_notification)
				builder.setContentTitle(
					"$s1 ${service.getString(service.task!!.type.ed)}"
				)
				builder.setContentText(message)
				builder.setAutoCancel(true)
				if (largeBitmap != null) builder.setLargeIcon(largeBitmap)

				// The fixed id 101 makes a later summary replace an earlier one.
				service.notificationManager!!.notify(101, builder.build())
			} catch (ignore: Exception) { }
		}

		// Runs even when no notification was shown.
		MediaService.setAction(ServiceStatus.Stop)
		service.stopSelf()
	}
}
