package datastore

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.image.compress.and.convert.model.Media
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/* The parts of a file-backed data store (androidx DataStore's implementation). */

/** What the store holds: not read yet, data, a failed read, or closed. */
sealed class StoreState

object StoreUninitialized : StoreState()

class StoreData(val value: Any?) : StoreState()

class StoreReadFailure(val error: Throwable) : StoreState()

class StoreClosed(val error: Throwable) : StoreState()

/** The store's current state, as a flow. */
class StateHolder {
    /**
     * Starts as StoreUninitialized; typed Any?, so only StoreState values belong in it.
     */
    val flow = MutableStateFlow<Any?>(StoreUninitialized)

    /**
     * A value that is not a StoreState throws ClassCastException here.
     */
    fun currentState() = flow.value as StoreState
}

/** The queue of writes, consumed one at a time in [scope]. */
class WriteActor(val scope: CoroutineScope) {
    /**
     * UNLIMITED, so sending a write never suspends; queued writes have no bound.
     */
    val messages = Channel<Any?>(Channel.UNLIMITED)
    /**
     * The counter changes inside the AtomicInteger, which emits no new flow value.
     */
    val pendingCount = MutableStateFlow<Any>(AtomicInteger(0))
}

/** A store of data kept in a file. */
class FileDataStore(val scope: CoroutineScope) {
    val stateHolder = StateHolder()
    val writeActor = WriteActor(scope)
}

/** One write: the transform, the answer to complete, the state it saw, the caller's context. */
class UpdateMessage(
    val transform: suspend (Any?) -> Any?,
    val ack: CompletableDeferred<Any?>,
    val lastState: StoreState,
    val callerContext: CoroutineContext,
)

/** Steps of the store, by [kind]: 0 starts reading when a collector starts, 2 reads the state. */
class StoreAction(val store: FileDataStore, val completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {}
}

/** The data of the states of [states]. */
class StoreDataFlow(private val states: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only StoreData passes; uninitialized, failed and closed states emit nothing downstream.
        states.collect { if (it is StoreData) collector.emit(it.value) }
    }
}

/** What runs when the store's data flow ends. */
class StoreCompletion(val store: FileDataStore, val completion: Any?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {}
}

/** Signals a change of a watched file to [producer] (kind 0). */
class FileChangeListener(val kind: Int, val file: File, val producer: ProducerScope<Unit>) : (File) -> Unit {
    override fun invoke(changed: File) {
        // Matches by name only; trySend drops the signal rather than suspend when it cannot
        // deliver.
        if (changed.name == file.name) producer.trySend(Unit)
    }
}

/** Ends a registration, by [kind] (1: a file observer). */
class DisposeAction(val handle: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = handle()
}

/** Watches folders for changes (DataStore's multi-process file observer). */
object FileObserverHub {
    val registry = Registry()

    class Registry {
        fun observe(folder: File, listener: (File) -> Unit): () -> Unit = {}
    }
}

/**
 * A step run while a suspend function waits, by [kind]. 5: the images at the paths [first] that
 * were shared to the app, read for the screen [second]; files that are no images are left out.
 */
class SuspendAction(val first: Any?, val second: Any?, val completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    constructor(first: Any?, completion: Any?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        // first must be an array of path strings and second a Context; unreadable paths are
        // dropped.
        5 -> (first as Array<*>).mapNotNull { readImage((second as Context).contentResolver, it as String) }
        else -> null
    }

    private fun readImage(resolver: ContentResolver, path: String): Media? {
        val file = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Reads only the header; outWidth is -1 when the file is not a decodable image.
        BitmapFactory.decodeFile(path, bounds)
        if (!file.exists() || bounds.outWidth <= 0) return null
        val id = try {
            // The _ID of the MediaStore row with this exact path; no row or a failed query gives
            // null.
            resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
                "${MediaStore.Images.Media.DATA}=?", arrayOf(path), null
            )?.use { if (it.moveToFirst()) it.getLong(0) else null }
        } catch (e: Exception) {
            null
        }
        val orientation = try {
            // One of 0, 90, 180 or 270; unreadable EXIF counts as 0.
            ExifInterface(path).rotationDegrees
        } catch (e: Exception) {
            0
        }
        // Without a MediaStore row, id is the path's hashCode widened to Long and contentUri a
        // file URI. date is in seconds: 12_345 ms gives 12.
        return Media(
            id = id ?: path.hashCode().toLong(),
            name = file.name,
            path = path,
            size = file.length(),
            width = bounds.outWidth,
            height = bounds.outHeight,
            orientation = orientation,
            date = file.lastModified() / 1000,
            contentUri = (id?.let { ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }
                ?: Uri.fromFile(file)).toString(),
        )
    }
}
