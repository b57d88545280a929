/*
 * Drives the screen that shows a running media job and its result. The interstitial is requested
 * in onCreateContent, then onViewReady wires the buttons, observes the shared
 * TaskManager.progressLiveData and either starts MediaService or, when TaskManager.cancelled is
 * set, attaches to MediaService.current. Integer states from that LiveData reach onStateChanged.
 * State 3 either returns to HomeActivity when no task is left or writes the status line and fills
 * the progress bar. onDestroy drops the observers and the shared LiveData, so each new screen
 * builds its own.
 */
package com.image.compress.and.convert.ui

import androidx.transition.TransitionManager
import app.ads.manager.AdsManager
import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.lifecycle.TrackedLiveData
import app.binding.BindingActivity
import app.callbacks2.ObserverAdapter
import app.callbacks2.ProgressActivityAction
import app.callbacks2.ProgressBindingInflater
import app.callbacks2.ProgressCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.media.normalizePath
import com.image.compress.and.convert.media.toDisplayPath
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.service.MediaService
import app.creation.DeferredTask
import com.image.compress.and.convert.databinding.ActivityProgressBinding
import app.compat.computeTargetSize
import app.compat.setOnClickAction
import app.compat.showToast
import app.compress.TaskManager
import app.executor.ViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProgressActivity : BindingActivity<ActivityProgressBinding>(ProgressBindingInflater) {
    /**
     * Destroyed and cleared in onDestroy; while it is null, state 3 also hides tvNote.
     */
    var nativeAd: NativeAd? = null

    override fun onCreateContent() {
        AdsManager.showInterstitialAdSimple(
            this,
            "interBackProcess",
            ProgressActivityAction(this, 0)
        )
    }

    override fun onViewReady() {
        // A TextView scrolls a marquee ellipsis only while selected, so the name can scroll if the
        // layout asks for one.
        binding.tvName.isSelected = true

        binding.flBack.setOnClickAction(
            ProgressActivityAction(
                this,
                1
            )
        )
        binding.btnNext.setOnClickAction(
            ProgressActivityAction(
                this,
                2
            )
        )

        // onDestroy sets this to null, so the first screen after a closed one creates a fresh
        // LiveData here before observing it.
        if (TaskManager.progressLiveData == null) TaskManager.progressLiveData = TrackedLiveData()
        TaskManager.progressLiveData!!.observe(
            this,
            ObserverAdapter(
                ProgressCallback(
                    this,
                    1
                )
            )
        )

        // With the flag set no service is started: the count is refreshed and the screen observes
        // MediaService.current, and nothing is observed when that is null.
        if (TaskManager.cancelled) {
            updateTotalText()
            MediaService.current?.observe(
                this,
                ObserverAdapter(
                    ProgressCallback(
                        this,
                        2
                    )
                )
            )
        } else {
            val serviceIntent = Intent(this, MediaService::class.java)
            // From API 26 a service launched while the app may be in the background must go
            // through startForegroundService, which obliges it to enter the foreground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(serviceIntent)
            else startService(serviceIntent)
        }

        intent?.getBooleanExtra("notification", false)

        // post queues the task on the UI thread, so it runs after the pending layout pass of the
        // content view.
        binding.layoutContent.post(
            DeferredTask(
                this,
                2
            )
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getBooleanExtra("notification", false)
    }

    /**
     * Observers are removed before the shared LiveData is dropped; MediaService.current survives
     * only while TaskManager.cancelled is set, so a later screen can observe it again at
     * onViewReady.
     */
    override fun onDestroy() {
        TaskManager.progressLiveData?.removeObservers(this)
        TaskManager.progressLiveData = null
        MediaService.current?.removeObservers(this)
        nativeAd?.destroy()
        nativeAd = null
        if (!TaskManager.cancelled) MediaService.current = null
        super.onDestroy()
    }

    fun updateTotalText() {
        if (TaskManager.enabled) {
            ViewUtils.setVisible(
                binding.tvTotal,
                false
            )
        } else {
            // For example totalCount 3, completedCount 2 and failedCount 2 give 3 + 2 + 1 = 6 for
            // the first value and 2 + 3 + 2 = 7 for the second.
            binding.tvTotal.text = getString(
                2131820926,
                // The item in progress counts only while one is left.
                TaskManager.totalCount + TaskManager.completedCount + TaskManager.failedCount.coerceAtMost(1),
                TaskManager.failedCount + TaskManager.totalCount + TaskManager.completedCount
            )
        }
    }

    fun getStatusInfo(): Triple<Int, String, String>? {
        // The value is read directly rather than through an observer, and the NOT_SET sentinel
        // becomes null, so a LiveData that never got a value yields no info.
        val task = MediaService.current?.let { current ->
            val value = current.valueOrNotSet
            (if (value === TrackedLiveData.NOT_SET) null else value) as Task?
        }
        val media = task?.type
        // Returns a format string, the label of the task type and one of two strings, the first
        // chosen when completedCount is 0 or 1; callers pass completedCount between the last two.
        return if (media != null) {
            Triple(
                2131820657,
                getString(media.ing),
                getString(
                    if (TaskManager.completedCount <= 1) 2131820690 else 2131820695
                )
            )
        } else null
    }

    fun showResult(task: Task) {
        binding.tvName.text = task.output.normalizePath(true)
        // The status and button text are written only while the status is empty, so a later call
        // refreshes the name and preview but keeps the first message.
        if (binding.tvStatus.text.isNullOrEmpty()) {
            // The external storage root in the output path is replaced by "File Manager" before
            // display, so /storage/emulated/0/Pictures/a.jpg would show as File
            // Manager/Pictures/a.jpg.
            binding.tvStatus.text = getString(
                2131820765,
                getString(task.type.ed),
                task.output
                    .replace(
                        Environment.getExternalStorageDirectory().path,
                        "File Manager"
                    ).toDisplayPath()
            )
            binding.btnNext.title = getString(
                2131820602,
                getString(
                    task.type.ed
                )
            )
        }

        val (width, height) = task.input.computeTargetSize()
        // The disk cache is skipped so a file rewritten at the same path is decoded again; the
        // cross-fade lasts 16 ms.
        val request = com.bumptech.glide.Glide.with(this)
            .load(task.input.path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(16))
        // The size is forced only when both dimensions are non-zero; a 0 from computeTargetSize
        // leaves Glide to size the image from the ImageView.
        if (width != 0 && height != 0) request.override(
            width,
            height
        ).into(binding.ivPreview)
        else request.into(binding.ivPreview)
    }

    /**
     * The non-extension onStateChanged has the same JVM signature as the extension one, which is
     * why it carries a different JvmName.
     */
    companion object ProgressAction {
        const val ZERO = 0

        /** The code the screen's actions read (no result is requested). */
        const val requestCode = 0

        /** [onStateChanged] for callers that hand the activity in. */
        @JvmName("onStateChangedOf")
        fun onStateChanged(activity: ProgressActivity, state: Int?) = activity.onStateChanged(state)

        // Handles the progress states published by the task manager
        @JvmStatic
        fun ProgressActivity.onStateChanged(
            it: Int?
        ) {
            // State 0 adds an observer on the current task, 1 refreshes the count, 2 shows a toast
            // with the status info, and 3 finishes the progress display.
            when (it) {
                0 -> MediaService.current?.observe(
                    this,
                    ObserverAdapter(
                        ProgressCallback(
                            this,
                            3
                        )
                    )
                )

                1 -> updateTotalText()

                2 -> getStatusInfo()?.let { info ->
                    showToast(
                        info.first,
                        info.second,
                        TaskManager.completedCount,
                        info.third
                    )
                }

                3 -> {
                    // Nothing in the status line changes before at least one task has completed.
                    if (TaskManager.completedCount != 0) {
                        if (TaskManager.totalCount == 0) {
                            // When an ad is showing no navigation happens, and the screen stays on
                            // its finished state.
                            if (!AdsManager.isAdShowing) {
                                val i = (Intent(
                                    this,
                                    HomeActivity::class.java
                                ))
                                // These flags clear the whole task stack, so HomeActivity becomes
                                // the only screen and back does not return here.
                                i.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                                startActivity(i)
                                finish()
                            }
                        } else getStatusInfo()?.let { info ->
                            binding.tvStatus.setTextColor(getColor(2131035083))
                            binding.tvStatus.text = getString(
                                info.first,
                                info.second,
                                TaskManager.completedCount,
                                info.third
                            )
                        }
                    }

                    // Leaving indeterminate mode first is what lets the value of 100 below show.
                    binding.progressBar.isIndeterminate = false
                    binding.flBack.animate().alpha(0f).start()

                    // With a null transition the default automatic transition animates the layout
                    // changes that follow.
                    TransitionManager.beginDelayedTransition(
                        binding.root,
                        null
                    )

                    // The animated setProgress overload exists only from API 24; older devices
                    // jump to 100.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.progressBar.setProgress(
                        100,
                        true
                    )
                    else binding.progressBar.progress = 100

                    binding.btnNext.animateToRest()

                    if (nativeAd == null) {
                        TransitionManager.beginDelayedTransition(
                            binding.root,
                            null
                        )
                        ViewUtils.setVisible(
                            binding.tvNote,
                            false
                        )
                    }

                    // The back button is faded out and disabled, so it stops taking taps once the
                    // job is done.
                    binding.flBack.isEnabled = false
                }
            }
        }
    }
}
