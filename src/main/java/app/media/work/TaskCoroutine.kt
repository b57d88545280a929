/*
 * Holds top-level suspend helpers that move screen, media and task work between Dispatchers.IO and
 * Dispatchers.Main. They keep the shared TaskManager lists and the "cmd" entry in Prefs in step.
 * Most screen helpers run an IO stage and then a Main stage. Because withContext suspends until
 * its block finishes, the Main stage always sees what the IO stage produced. Several helpers read
 * TaskManager.items by index, so that list must already hold Media objects in the expected order.
 */
package app.media.work

import androidx.core.content.edit
import androidx.work.CoroutineWorker

import com.github.panpf.zoomimage.ZoomImageView
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.media.PickerGroupCoroutine
import com.image.compress.and.convert.media.PickerRefreshCoroutine
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.service.MediaScanCoroutine
import com.image.compress.and.convert.service.MediaService
import com.image.compress.and.convert.ui.CompressActivity
import com.image.compress.and.convert.ui.CropActivity
import com.image.compress.and.convert.ui.FlipActivity
import com.image.compress.and.convert.ui.OutputActivity

import app.callbacks2.CompressCoroutine
import app.compress.CompressionJob
import app.compress.TaskManager
import app.media.ServiceStatus
import app.progress.CompressCallback
import app.sessionconfig.ConvertCoroutine
import app.sessionconfig.BackgroundTaskContinuation
import app.datastore.DataStoreHolder
import app.executor.ViewUtils
import app.tile.TileDrawHelper
import dialogs.LoadingDialog
import app.bridge.ActionHandler
import app.prefs.Prefs
import zoom.StateCollector

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge

/**
 * 任务挂起函数集合
 */
suspend fun runWork(worker: CoroutineWorker) {
    // 运行
    try {
        // The result of doWork completes the future. Any Throwable, including cancellation,
        // completes it exceptionally instead, so the future is settled on every path.
        worker.future.set(worker.doWork())
    } catch (throwable: Throwable) {
        worker.future.setException(throwable)
    }
}

suspend fun collectZoom(view: ZoomImageView){
    view.zoomable.stateFlow.collect(StateCollector(view, 0))
}

suspend fun collectTileState(tile: TileDrawHelper){
    // The four engine flows are interleaved in arrival order into one collector. The merged flow
    // ends only after all four have completed.
    merge(
        tile.subsamplingEngine.events,
        tile.subsamplingEngine.backgroundTilesFlow,
        tile.subsamplingEngine.sampleSizeFlow,
        tile.subsamplingEngine.loadRectFlow,
    ).collect(StateCollector(tile, 3))
}

suspend fun compressMedia(dialog: LoadingDialog){
    // dialog.level is used as an index. The slot must exist and hold a Media, or this throws
    // IndexOutOfBoundsException or ClassCastException.
    val media = TaskManager.items[dialog.level] as Media

    CompressionJob(
        input = media,
        scale = dialog.scale,
        keepRatio = dialog.cancelable
    ).compressToFit(dialog.weight, CompressCallback(1, dialog, media))
}


suspend fun handleActionDown(handler: ActionHandler) {
    with(handler){
        engine.log("onActionDown")
    }
}

suspend fun removeTask(task: Task): ArrayList<Task> {
    // 移除任务
    val list = TaskManager.loadTasks("cmd") as ArrayList<Task>
    // Only the first element equal to task is removed. If none matches, the unchanged list is
    // still written back and returned.
    list.remove(task)
    // 更新列表
    val json = com.google.gson.Gson().toJson(list)
    // When Prefs.prefs is null, nothing is saved, but the caller still gets the edited list.
    Prefs.prefs?.edit { putString("cmd", json) }
    return list
}


suspend fun prepareCreation(activity: CreationActivity) {
    // 后台任务
    withContext(Dispatchers.IO, ConvertCoroutine(activity, null, 11))
    // 前台任务
    withContext(Dispatchers.Main, BackgroundTaskContinuation(activity, null, 4))
}

suspend fun preparePicker(activity: PickerActivity) {
    // 清除数据
    TaskManager.items.clear()
    // Both lists are emptied before grouping starts, so items from an earlier pick cannot mix with
    // the new ones.
    TaskManager.failedTasks.clear()

    // 后台任务
    withContext(Dispatchers.IO, PickerGroupCoroutine(activity, null))

    // 主线程任务
    withContext(Dispatchers.Main, PickerRefreshCoroutine(activity, null))
}

suspend fun scanMedia(service: MediaService) {
    // 后台扫描媒体
    withContext(Dispatchers.IO) { MediaScanCoroutine(service, null).invoke(this, null) }

    // 判断是否只有一个任务
    val tasks = TaskManager.loadTasks("cmd") as ArrayList<Task>
    // This is true only for exactly one task. With zero tasks, singleTask is false.
    TaskManager.singleTask = tasks.size == 1
    // The items left, as the Start below shows them.
    TaskManager.failedCount = tasks.size

    // 发送开始信息
    MediaService.notifyState(ServiceStatus.Start)

    // The pause passed to runTasks is 500 ms when ViewUtils.useLongDelay() is true, and 200 ms
    // otherwise.
    val delay = if (ViewUtils.useLongDelay()) 500L else 200L
    service.runTasks(tasks, delay)
}

suspend fun readCompressActivity(activity: CompressActivity) {
    val resolver = activity.contentResolver

    // The content resolver is used only inside the IO stage, keeping reads off the main thread.
    withContext(Dispatchers.IO, MediaJobCoroutine(resolver, null, 4))

    withContext(Dispatchers.Main, CompressCoroutine(activity, null, 1))
}

suspend fun createTasks(paths: List<String>){
    // 创建任务
    val media = TaskManager.items

    val addTasks = mutableListOf<Task>()
    // Each path pairs with the item at the same index. For example, 3 items and 2 paths give 2
    // tasks, and the third item is ignored. More paths than items throws
    // IndexOutOfBoundsException.
    for ((index, path) in paths.withIndex()) {
        val task = Task(
            input = media[index] as Media,
            output = path,
            percentage = 1f,
            resize = true,
        )
        addTasks.add(task)
    }

    // All new tasks are handed over in one call, after the loop has built every one of them.
    TaskManager.compressTasks(addTasks)
}

suspend fun readCropActivity(context: CropActivity) {
    val resolver = context.contentResolver

    withContext(Dispatchers.IO, MediaJobCoroutine(resolver, null, 4))

    withContext(Dispatchers.Main, BackgroundTaskContinuation(context, null, 7))
}

suspend fun readFlipActivity(context: FlipActivity) {
    val resolver = context.contentResolver

    withContext(Dispatchers.IO, MediaJobCoroutine(resolver, null, 4))

    withContext(Dispatchers.Main, BackgroundTaskContinuation(context, null, 8))
}

suspend fun prepareOutput(activity: OutputActivity) {
    // 后台任务
    withContext(Dispatchers.IO, ConvertCoroutine(activity, null, 14))
    // 前台任务
    withContext(Dispatchers.Main, BackgroundTaskContinuation(activity, null, 9))
}

/**
 * 用户配置
 */
suspend fun DataStoreHolder.load() = dataStore.data.firstOrNull()?.asMap() ?: emptyMap()
