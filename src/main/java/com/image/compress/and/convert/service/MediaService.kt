/*
 * Foreground service that works through a list of image tasks one at a time and then runs a media
 * scan over the collected file paths. On creation it sets up two notification channels, enters the
 * foreground with an indeterminate progress notification and makes sure the output folder exists.
 * Each start launches a TaskCoroutine in an IO scope. processFiles pops one task, updates the
 * progress notification and the shared current LiveData, and runs its compression with a
 * MediaScanProgress listener holding the remaining list; when the list is empty it connects the
 * scanner. scanNextFile pops paths from pendingPaths until none remain, then the service stops.
 * Status changes are reported through TaskManager.status.
 */
package com.image.compress.and.convert.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.TrackedLiveData

import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.ui.ProgressActivity

import callback.MediaScanProgress
import app.compat.UiHelpers
import app.compress.CompressionJob
import app.compress.TaskManager
import permission.PermissionChecker
import app.media.ServiceStatus
import app.media.work.TaskCoroutine

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaService : Service() {
    companion object {
        /**
         * Shared across instances: processFiles posts the running task into it, and onDestroy
         * clears it only once nothing observes it.
         */
        var current: TrackedLiveData? = null

        /**
         * Paths are taken from the end of the list, so ["a", "b"] scans "b" first; once the list
         * is empty the Stop status is posted and the service stops itself. If scanner is null the
         * scan call is skipped, but the path is still removed.
         */
        fun scanNextFile(service: MediaService) {
            if (service.pendingPaths.isNotEmpty()) {
                val path = service.pendingPaths.removeAt(service.pendingPaths.size - 1)
                service.scanner?.scanFile(path, "image/*")
            }
            else {
                postStatus(ServiceStatus.Stop)
                service.stopSelf()
            }
        }

        fun scanNext(service: MediaService) = scanNextFile(service)

        fun setAction(data: ServiceStatus) = postStatus(data)

        fun notifyState(data: ServiceStatus) = postStatus(data)

        /**
         * Posts the status's data value rather than the status itself; nothing is posted while
         * TaskManager.status is null.
         */
        fun postStatus(data: ServiceStatus) {
            TaskManager.status?.postValue(data.data)
        }
    }
    /**
     * The same id is used for startForeground and each progress update, so updates replace the
     * foreground notification instead of adding new ones.
     */
    private val notificationId = 100
    var notificationHelper: NotificationManagerCompat? = null
    /**
     * The two channel names also serve as the channel ids.
     */
    private val appChannelName = "Image Compressor - Converter"
    private val completedChannelName = "Process Completed"
    /**
     * All coroutines run on the IO dispatcher under one Job, so scope.cancel in onDestroy cancels
     * every launched task.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    var notificationBuilder: NotificationCompat.Builder? = null
    val pendingPaths = arrayListOf<String>()
    var task: Task? = null
    @JvmField
    var connection: MediaScannerConnection? = null
    /**
     * Alias for connection; reads and writes go to the same field.
     */
    var scanner: MediaScannerConnection?
        get() = connection
        set(value) { connection = value }
    var notificationsAllowed = false

    /**
     * Creates the notification channels if they are missing, starts the service
     * in the foreground and creates the output folder.
     */
    override fun onCreate() {
        super.onCreate()
        // Below Android 13 no runtime permission is needed, so posting counts as allowed; the flag
        // gates only the per-task updates, not the foreground notification.
        notificationsAllowed = if (UiHelpers.isAndroid13OrLater())
            PermissionChecker.checkPermission(this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED else true
        if (notificationHelper == null)
            notificationHelper = NotificationManagerCompat.from(this)

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /**
             * Create the progress channel if missing.
             */
            if (notificationHelper!!.getNotificationChannel(appChannelName) == null) {
                val androidChannel = NotificationChannel(appChannelName,
                    getString(R.string.notification_channel_progress), importance)
                androidChannel.description = getString(R.string.auto_process_notification_description)
                // Progress updates neither vibrate nor make a sound.
                androidChannel.vibrationPattern = longArrayOf(0)
                androidChannel.setSound(null, null)

                notificationHelper!!.createNotificationChannel(androidChannel)
            }
            /**
             * Create the completed channel if missing.
             */
            if (notificationHelper!!.getNotificationChannel(completedChannelName) == null) {
                val completedChannel = NotificationChannel(completedChannelName,
                    getString(R.string.notification_channel_completed), importance)
                completedChannel.description = getString(R.string.act_progress_done_desc)

                notificationHelper!!.createNotificationChannel(completedChannel)
            }
        }
        // A failed decode leaves the large icon out instead of aborting onCreate.
        val largeIcon = try { BitmapFactory.decodeResource(this.resources,
                R.mipmap.ic_launcher_round) } catch (ex: Exception) { null }

        /**
         * Service notification.
         */
        try {
            //Click action
            val clickIntent = Intent(this, ProgressActivity::class.java)
            // Flags to bring the existing activity to the front
            clickIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            clickIntent.putExtra("notification", true)
            val clickPendingIntent = PendingIntent.getActivity(this, 0, clickIntent,
                PendingIntent.FLAG_IMMUTABLE)

            val progress = NotificationCompat.Builder(this, appChannelName)
            progress.setContentIntent(clickPendingIntent)
            progress.setSmallIcon(R.drawable.round_notifications_24)
            progress.setOngoing(true)
            progress.setContentText(getString(R.string.notification_text))
            // Indeterminate bar; the 100 and 0 values are ignored while indeterminate is true.
            progress.setProgress(100, 0, true)
            progress.setContentTitle(getString(R.string.notification_title))
            notificationBuilder = progress
            if (largeIcon != null)
                notificationBuilder?.setLargeIcon(largeIcon)

            // TaskManager.cancelled is set true only when startForeground succeeds; any exception
            // in this block sets it false and onCreate goes on without a foreground notification.
            startForeground(notificationId, notificationBuilder!!.build())
            TaskManager.cancelled = true
        } catch (ex: Exception) {
            TaskManager.cancelled = false
        }
        // Create the app folder if not already exists.
        val dir = if (UiHelpers.isAndroidROrLater())
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Image Compressor - Converter")
        else
            File(Environment.getExternalStorageDirectory(), "Image Compressor - Converter")
        if (!dir.exists())
            dir.mkdirs()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command launches a new TaskCoroutine with this service and a null second
        // argument; START_NOT_STICKY keeps the system from recreating the service after it is
        // killed.
        scope.launch(block = TaskCoroutine(this, null))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Teardown resets the shared flag, disconnects and drops the scanner, removes the progress
        // notification and cancels the scope's coroutines before clearing state.
        TaskManager.cancelled = false
        scanner?.disconnect()
        scanner = null
        notificationHelper?.cancel(notificationId)
        notificationHelper = null
        scope.cancel()
        // The shared LiveData is kept while any observer remains.
        if (current != null && !current!!.hasActiveObservers())
            current = null
        task = null
        super.onDestroy()
    }

    /**
     * Called by the system when the foreground service runs out of its allowed time; the service
     * reports Stop and stops itself before the default handling.
     */
    override fun onTimeout(startId: Int) {
        postStatus(ServiceStatus.Stop)
        stopSelf()
        super.onTimeout(startId)
    }

    /**
     * Example: with three tasks, failedCount becomes 3, the task at index 2 runs, and the
     * remaining two go to MediaScanProgress. current must be set before this runs, and scanner
     * must be set before the list empties, or the !! calls throw.
     */
    suspend fun processFiles(files: ArrayList<Task>, newDelay: Long) {
        delay(newDelay)
        // Set to the size before removal, so it counts the task about to run.
        TaskManager.failedCount = files.size
        withContext(Dispatchers.IO) {
            if (files.isNotEmpty()) {
                task = files.removeAt(files.lastIndex)
                val builder = notificationBuilder
                if (builder != null) {
                    postStatus(ServiceStatus.Update)
                    // Without the notification permission the foreground notification stays as
                    // first built, while the status and LiveData updates still happen.
                    if (task != null && notificationsAllowed) {
                        builder.setProgress(100, 0, true)
                        builder.setContentTitle(task!!.input.name)
                        builder.setContentText(getString(task!!.type.ing))
                        notificationHelper!!.notify(notificationId, builder.build())
                    }
                }
                current!!.postValue(task)
                CompressionJob(task!!.input, task!!.scale, task!!.resize).compressToFit(task!!.percentage,
                    MediaScanProgress(this@MediaService, files))
            }
            else
                scanner!!.connect() // start scanning.
        }
    }

    override fun onBind(intent: Intent?): IBinder? { return null }

    /** The members under the names the scan listener and the task loop use. */
    val pendingFiles get() = pendingPaths
    val showNotification get() = notificationsAllowed
    val channelId get() = completedChannelName
    val notificationManager get() = notificationHelper

    suspend fun runTasks(files: ArrayList<Task>, newDelay: Long) = processFiles(files, newDelay)

    /** Runs the next of [files] in the service's scope. */
    fun next(files: ArrayList<Task>) {
        // Each call waits 100 ms before taking the next task.
        scope.launch { processFiles(files, 100L) }
    }

    /** Runs [block] in the service's scope. */
    fun launch(block: suspend (Any?) -> Any?) {
        // The block receives the launched coroutine's scope as its argument.
        scope.launch { block(this) }
    }
}
