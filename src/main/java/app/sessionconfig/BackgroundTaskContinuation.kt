/*
 * Groups several follow-up steps behind one integer-keyed entry point, run(kind, subject), which
 * casts the subject and calls the matching singleton. Three steps work on JSON task lists in
 * Prefs. Two of them read an array stored under a fixed key, append to it and write it back, and
 * the third parses the array under any key. The rest continue activity setup: showing an
 * interstitial with a follow-up action, loading an image and then posting a delayed runnable,
 * wiring the output pager, share list and rating prompt, or filling the creation grid and fading
 * its overlay. No state is kept between calls beyond what is read from Prefs and the activities.
 */
package app.sessionconfig

import android.animation.ValueAnimator
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.model.Output
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.ui.AdvanceActivity
import com.image.compress.and.convert.ui.ConvertActivity
import com.image.compress.and.convert.ui.CropActivity
import com.image.compress.and.convert.ui.FlipActivity
import com.image.compress.and.convert.ui.OutputActivity
import java.io.File
import java.util.ArrayList
import app.core.ActionDispatcher
import app.callbacks2.FlipActionRunnable
import app.callbacks2.OutputActivityAction
import app.callbacks2.OutputActivityTask
import app.callbacks2.AdvanceActionCallback
import app.callbacks2.ConvertActivityAction
import app.callbacks2.CropActivityRunnable
import app.compress.TaskListToken
import app.compress.PendingTaskListToken
import app.compress.DoneTaskListToken
import app.compat.UiHelpers
import app.executor.ViewUtils
import app.ui.adapter.MultiTypeAdapter
import app.picker.ui.CreationGridAdapter
import app.creation.CreationCallback
import app.creation.DeferredTask
import app.ads.manager.AdsManager
import app.pager.SimpleTransformer
import app.prefs.Prefs
import app.subsampling.ScrollAction
import geometry.LayoutAnimationChanges

internal sealed class BackgroundTaskContinuation {
    /**
     * Identity step that returns the given configs unchanged, so run can hand them back as its
     * result.
     */
    object ReturnSessionConfigs : BackgroundTaskContinuation() {
        operator fun invoke(configs: SessionConfigs): SessionConfigs {
            return configs
        }
    }

    /**
     * Appends one task to the JSON array stored under "executed" and writes the whole array back.
     * Example: a stored array of two tasks becomes three. If Prefs.prefs is null, the read starts
     * from an empty array and the write is skipped, so nothing is saved.
     */
    object SaveExecutedTask : BackgroundTaskContinuation() {
        operator fun invoke(task: Task) {
            val gson = Gson()
            var json = "[]"
            val prefs = Prefs.prefs
            if (prefs != null) {
                json = prefs.getString("executed", "[]").toString()
            }
            val list: ArrayList<Task> = gson.fromJson(json, DoneTaskListToken().type)
            list.add(task)
            val updated = gson.toJson(list)
            val editPrefs = Prefs.prefs
            if (editPrefs != null) {
                val editor = editPrefs.edit()
                editor.putString("executed", updated)
                // apply() commits to memory at once and writes to disk in the background, so a
                // read right after sees the new list.
                editor.apply()
            }
        }
    }

    /**
     * Same read-append-write cycle as SaveExecutedTask, but for the "cmd" key and for a whole
     * batch. An empty batch writes the stored array back unchanged.
     */
    object SaveCommands : BackgroundTaskContinuation() {
        operator fun invoke(commands: ArrayList<*>) {
            val gson = Gson()
            var json = "[]"
            val prefs = Prefs.prefs
            if (prefs != null) {
                json = prefs.getString("cmd", "[]").toString()
            }
            val list: ArrayList<Any?> = gson.fromJson(json, PendingTaskListToken().type)
            list.addAll(commands)
            val updated = gson.toJson(list)
            val editPrefs = Prefs.prefs
            if (editPrefs != null) {
                val editor = editPrefs.edit()
                editor.putString("cmd", updated)
                editor.apply()
            }
        }
    }

    /**
     * Parses the array stored under the caller's key. A key with no stored value, or a null Prefs,
     * parses the "[]" default and gives an empty list.
     */
    object LoadTaskList : BackgroundTaskContinuation() {
        operator fun invoke(key: String): Any? {
            val gson = Gson()
            var json = "[]"
            val prefs = Prefs.prefs
            if (prefs != null) {
                json = prefs.getString(key, "[]").toString()
            }
            return gson.fromJson(json, TaskListToken().type)
        }
    }

    object ConvertActivityTask : BackgroundTaskContinuation() {
        operator fun invoke(activity: ConvertActivity) {
            // The interstitial is shown for the "interConvert" placement, with
            // ConvertActivityAction passed as the action that follows it.
            AdsManager.showInterstitialAdSimple(
                activity,
                "interConvert",
                ConvertActivityAction(activity, 3)
            )
        }
    }

    object FlipActivityRunnable : BackgroundTaskContinuation() {
        operator fun invoke(activity: FlipActivity) {
            activity.loadImage()
            // The runnable is posted on the root view 250 ms after loadImage returns, so it runs
            // on the main thread after the current frame.
            activity.binding!!.root.postDelayed(FlipActionRunnable(activity, 6), 250)
        }
    }

    object OutputActivityContinuation : BackgroundTaskContinuation() {
        operator fun invoke(activity: OutputActivity) {
            val list = activity.list
            // With no outputs, initializeFrom takes over and none of the pager, path, share or
            // rating setup below runs.
            if (list.isEmpty()) {
                activity.initializeFrom()
                return
            }

            UiHelpers.setOnClickAction(
                activity.binding!!.llBack,
                OutputActivityAction(activity, 1)
            )

            if (activity.animator == null) {
                // The animator is created only once, so a second call keeps the existing instance.
                activity.animator = ValueAnimator()
            }

            val imageAdapter = MultiTypeAdapter(ActionDispatcher(activity, 13))

            // The page-change callback is registered before the adapter is set. getChildAt(0) is
            // the pager's inner RecyclerView, and over-scroll glow is turned off on it.
            activity.binding!!.viewPager.apply {
                registerOnPageChangeCallback(activity.pageChangeCallback)
                (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                offscreenPageLimit = 1
                adapter = imageAdapter
            }
            // The list is submitted after the adapter is attached to the pager.
            imageAdapter.submitList(list)

            // With two or more pages, 20 dp side padding and clipToPadding = false let the
            // neighbouring pages show at the edges, and the transformer styles them. A single page
            // fills the full width.
            if (list.size > 1) {
                (activity.binding!!.viewPager.getChildAt(0) as RecyclerView).apply {
                    setPadding(UiHelpers.dpToPx(20), 0, UiHelpers.dpToPx(20), 0)
                    clipToPadding = false
                }
                activity.binding!!.viewPager.setPageTransformer(SimpleTransformer(13))
            }
            // A stored position is restored only when it is set and in range. Example: position 3
            // with 2 outputs is ignored and the pager stays on page 0.
            if (activity.position != -1 && activity.position < list.size) {
                activity.binding!!.viewPager.currentItem = activity.position
            }

            // Shows the output folder, with the storage root replaced by a readable label
            activity.binding!!.tvPath.text = (list[0] as Output).output.path
                .substringBeforeLast(File.separator)
                .replace(
                    Environment.getExternalStorageDirectory().path,
                    "File Manager"
                )

            // The share list uses the activity itself as the adapter's argument, and its items
            // appear through a layout animation driven by ScrollAction.
            val shareAdapter = MultiTypeAdapter(activity)
            activity.binding!!.rvShare.adapter = shareAdapter
            UiHelpers.runWithLayoutAnimation(
                activity.binding!!.rvShare,
                true,
                ScrollAction(shareAdapter, 9)
            )

            // OutputActivityTask kind 1 runs 500 ms after setup, whether or not the rating prompt
            // is scheduled.
            activity.binding!!.root.postDelayed(OutputActivityTask(activity, 1), 500)

            // The rating prompt is considered only for a nonzero sessionId and a stored rate_count
            // other than -1 (answered; none stored counts as 0), shown after 1 s.
            if (activity.sessionId != 0L) {
                // If Prefs.prefs is null, count becomes -1, which also suppresses the prompt.
                val count = Prefs.prefs?.getInt("rate_count", 0) ?: -1
                // ViewUtils.shouldShowRateDialog must agree as well. When both checks pass,
                // OutputActivityTask kind 0 is posted after 1000 ms.
                if (count != -1 && ViewUtils.shouldShowRateDialog()) {
                    activity.binding!!.root.postDelayed(OutputActivityTask(activity, 0), 1000)
                }
            }
        }
    }

    object CreationActivityJob : BackgroundTaskContinuation() {
        operator fun invoke(activity: CreationActivity) {
            val items = activity.selectedItems
            // With nothing selected, only the buttons are disabled and the grid is left as it was.
            if (items.isEmpty()) {
                activity.updateButtons(false)
            } else {
                // The grid adapter is created, attached and given its layout animation only on the
                // first call. Later calls just resubmit items to the same adapter.
                if (activity.adapter == null) {
                    activity.adapter = CreationGridAdapter(
                        activity,
                        CreationCallback(activity, 1)
                    )
                    activity.binding!!.rvImage.adapter = activity.adapter
                    UiHelpers.runWithLayoutAnimation(
                        activity.binding!!.rvImage,
                        true,
                        LayoutAnimationChanges(5)
                    )
                }
                // Submitting the current selection also reveals the delete animation view.
                activity.adapter!!.submitList(items)
                if (items.isNotEmpty()) {
                    ViewUtils.setVisible(activity.binding!!.animDelete, true)
                }
            }
            // In both branches the overlay fades to fully transparent over 1000 ms, and then
            // DeferredTask kind 0 runs.
            activity.binding!!.overlay.animate()
                .alpha(0f)
                .setDuration(1000)
                .withEndAction(DeferredTask(activity, 0))
                .start()
        }
    }

    object AdvanceActivityActionContinuation : BackgroundTaskContinuation() {
        operator fun invoke(activity: AdvanceActivity) {
            // The interstitial is shown for the "interAdvance" placement, with
            // AdvanceActionCallback as the follow-up.
            AdsManager.showInterstitialAdSimple(
                activity,
                "interAdvance",
                AdvanceActionCallback(activity, 8)
            )
        }
    }

    object CropActivityWrapper : BackgroundTaskContinuation() {
        operator fun invoke(activity: CropActivity) {
            activity.loadThumbnail()
            // The thumbnail is loaded first, and CropActivityRunnable kind 7 is posted on the root
            // view after 250 ms.
            activity.binding!!.root.postDelayed(CropActivityRunnable(activity, 7), 250)
        }
    }

    companion object {
        // Runs the block selected by kind on the given subject
        fun run(kind: Int, subject: Any?): Any? {
            // Kinds 0 and 3 return a value (the configs, or the parsed list), and every other kind
            // returns Unit. The numbering does not follow declaration order: 5 is Advance, 6
            // Convert, 7 Crop, 8 Flip, and any other kind, including negatives, is treated as
            // OutputActivity. A subject of the wrong type fails with ClassCastException at the
            // cast.
            return when (kind) {
                0 -> {
                    val configs = subject as SessionConfigs
                    ReturnSessionConfigs(configs)
                }

                1 -> {
                    val task = subject as Task
                    SaveExecutedTask(task)
                    Unit
                }

                2 -> {
                    val commands = subject as ArrayList<*>
                    SaveCommands(commands)
                    Unit
                }

                3 -> {
                    val key = subject as String
                    LoadTaskList(key)
                }

                4 -> {
                    val activity = subject as CreationActivity
                    CreationActivityJob(activity)
                    Unit
                }

                5 -> {
                    val activity = subject as AdvanceActivity
                    AdvanceActivityActionContinuation(activity)
                    Unit
                }

                6 -> {
                    val activity = subject as ConvertActivity
                    ConvertActivityTask(activity)
                    Unit
                }

                7 -> {
                    val activity = subject as CropActivity
                    CropActivityWrapper(activity)
                    Unit
                }

                8 -> {
                    val activity = subject as FlipActivity
                    FlipActivityRunnable(activity)
                    Unit
                }

                else -> {
                    val activity = subject as OutputActivity
                    OutputActivityContinuation(activity)
                    Unit
                }
            }
        }
    }
}
