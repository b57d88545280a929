package app.media.work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import com.github.panpf.zoomimage.ZoomImageView
import zoom.Zoomable

/** The future a CoroutineWorker completes with its result (WorkManager keeps it internal). */
@Suppress("UNCHECKED_CAST")
internal val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = CoroutineWorker::class.java.getDeclaredField("future").apply { isAccessible = true }.get(this)
        as SettableFuture<ListenableWorker.Result>

/** The zoom state of the view (zoomimage's zoomable). */
internal val ZoomImageView.zoomable: Zoomable get() = Zoomable()
