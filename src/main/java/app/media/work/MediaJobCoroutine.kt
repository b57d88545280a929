/*
 * Runs one of nine suspending routines, chosen by the kind number fixed at construction, casting
 * the stored first, second and third values and the invoke receiver to the types that routine
 * needs. The constructors differ only in which of the three fields they fill. The routines
 * complete a worker future with foreground information, stream data-store states, queue writes to
 * a store's actor, watch a file's directory, fill in missing media dimensions, process a service's
 * task, load apps, register measurement sources and edit settings. Only kind 2 and the fallback
 * branch return a value; every other kind returns Unit.
 */
package app.media.work

import callbacks.CallbackBlock
import datastore.DisposeAction
import datastore.FileChangeListener
import datastore.FileDataStore
import datastore.FileObserverHub
import datastore.StoreAction
import datastore.StoreClosed
import datastore.StoreCompletion
import datastore.StoreData
import datastore.StoreDataFlow
import datastore.StoreReadFailure
import datastore.StoreState
import datastore.StoreUninitialized
import datastore.SuspendAction
import datastore.UpdateMessage
import androidx.work.impl.utils.futures.SettableFuture
import app.creation.ImageSizeLoader
import measurement.MeasurementClient
import prefs.EditBlock
import prefstore.PrefKey
import repository.MediaRepository
import settings.SettingsRepository
import tasks.ActorConsumer
import tasks.StatePredicate
import tasks.TaskBlock
import com.image.compress.and.convert.model.Task

import android.content.ContentResolver
import android.net.Uri
import android.view.InputEvent

import androidx.work.CoroutineWorker

import com.image.compress.and.convert.service.MediaService
import com.image.compress.and.convert.ui.HomeActivity

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspending block shared by several callers; [kind] selects which block runs.
 */
class MediaJobCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 2: the store goes in second and the transform in third.
     */
    constructor(dataStore: FileDataStore, transform: suspend (Any?) -> Any?, completion: Continuation<*>?) :
        this(2, null, dataStore, transform)

    /**
     * Fills only third, which is all that kinds 1, 3 and 4 read.
     */
    constructor(value: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, null, value)

    /**
     * For kinds such as 0 and 5 that read both second and third.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, second, third)

    /**
     * Needed by kinds 6 and 7 and the fallback branch, which read all three fields.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third)

    // The receiver is a FlowCollector for kind 1, a ProducerScope for kind 3 and a CoroutineScope otherwise.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind outside 0 to 7, including negative values, reaches the fallback edit routine.
        when (kind) {
            0 -> getForegroundInfo(second as JobFuture, third as CoroutineWorker)
            1 -> dataStoreFlow(receiver as FlowCollector<Any?>, third as FileDataStore)
            2 -> return updateData(receiver as CoroutineScope, second as FileDataStore, third as suspend (Any?) -> Any?)
            3 -> fileObserver(receiver as ProducerScope<Unit>, third as File)
            4 -> updateMediaDimensions(third as ContentResolver)
            5 -> processService(second as File, third as MediaService)
            6 -> loadApps(second as Array<String>, first as HomeActivity, third as () -> Unit)
            7 -> handleInput(first as MeasurementClient, second as Uri, third as InputEvent)
            else -> return dataStoreTransform(first as SettingsRepository, second as PrefKey, third as Long?)
        }
        return Unit
    }

    private suspend fun getForegroundInfo(future: JobFuture, worker: CoroutineWorker) {
        // Completes the pending future with the worker's foreground information
        (future.underlying as SettableFuture<Any?>).set(worker.getForegroundInfo())
    }

    private suspend fun dataStoreFlow(collector: FlowCollector<Any?>, dataStore: FileDataStore) {
        // The current state is read in the store's own scope context before anything is emitted.
        val state = withContext(dataStore.scope.coroutineContext, StoreAction(dataStore, null, 2)) as StoreState
        // Emitting the current value first means the collector gets it before any later change.
        if (state is StoreData) {
            collector.emit(state.value)
        } else {
            if (state is StoreUninitialized) {
                // An uninitialized state after the read is treated as an internal error.
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: " + "https://issuetracker.google.com/issues/new?" + "component=907884&template=1466542")
            }
            if (state is StoreReadFailure) {
                throw state.error
            }
            // A closed store ends this flow without emitting anything.
            if (state is StoreClosed) {
                return
            }
        }

        // dropWhile skips the state already handled above, compared by identity, so the current
        // value is not emitted twice.
        val flow = (dataStore.stateHolder.flow as MutableStateFlow<Any?>)
            .onStart(StoreAction(dataStore, null, 0))
            .takeWhile(StatePredicate(2, null, 1))
            .dropWhile { it === state }
        // The store-completion action runs when the emitted stream finishes.
        collector.emitAll(StoreDataFlow(flow).onCompletion(StoreCompletion(dataStore, null)))
    }

    private suspend fun updateData(scope: CoroutineScope, dataStore: FileDataStore, transform: suspend (Any?) -> Any?): Any? {
        // The actor's consumer completes ack, and the await below keeps the caller suspended until
        // then.
        val ack = CompletableDeferred<Any?>()
        val currentState = dataStore.stateHolder.currentState()
        val message = UpdateMessage(transform, ack, currentState, scope.coroutineContext)
        val actor = dataStore.writeActor
        // trySend does not suspend; if the channel is closed, its cause is thrown, or else a
        // ClosedSendChannelException. Any other failure makes check throw IllegalStateException.
        val result = actor.messages.trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(result.isSuccess)
        // The first queued message starts the consumer
        if ((actor.pendingCount.value as AtomicInteger).getAndIncrement() == 0) {
            actor.scope.launch(block = ActorConsumer(actor, null, 5))
        }
        return ack.await()
    }

    private suspend fun fileObserver(producer: ProducerScope<Unit>, file: File) {
        val listener = FileChangeListener(0, file, producer)
        // The parent directory is what gets observed, and a file with no parent throws
        // NullPointerException here.
        val handle = FileObserverHub.registry.observe(file.parentFile!!, listener)
        // The initial Unit gives collectors a signal at once, before any change happens.
        producer.send(Unit)
        // Suspends until the channel closes, and the dispose action then releases the observation
        // handle.
        producer.awaitClose(DisposeAction(handle, 1))
    }

    private suspend fun updateMediaDimensions(resolver: ContentResolver) {
        for (media in MediaRepository.mediaList) {
            // Only items reporting invalid data are reloaded.
            if (!media.hasInvalidData()) {
                continue
            }
            val uri = Uri.parse(media.contentUri)
            // The size is read on the IO dispatcher as a Triple of width, height and orientation,
            // or null.
            val size = withContext(Dispatchers.IO) { ImageSizeLoader(resolver, uri, null).invoke(this, null) } as Triple<*, *, *>?
            if (size != null) {
                val width = (size.first as Number).toInt()
                // Width and height must both be positive to be applied; an orientation of -1
                // leaves the old value in place.
                if (width > 0) {
                    val height = (size.second as Number).toInt()
                    if (height > 0) {
                        media.width = width
                        media.height = height
                        val orientation = (size.third as Number).toInt()
                        if (orientation != -1) {
                            media.orientation = orientation
                        }
                    }
                }
            }
        }
    }

    /**
     * Processes the current task of the service.
     *
     * @param file File checked before processing the task
     * @param service MediaService
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun processService(file: File, service: MediaService) {
        // The task is processed only if the file exists, but its output path is queued either way.
        if (file.exists()) {
            MediaRepository.processTask(service.task!!, file)
        }
        service.pendingPaths.add(service.task!!.output)
        // TaskBlock builds the task list on IO, and the result is then passed to processFiles with
        // 100L.
        val files = withContext(Dispatchers.IO, TaskBlock(service.task!!, null, 5)) as ArrayList<Task>
        service.processFiles(files, 100L)
    }

    /**
     *
     * @param packages Array<String>
     * @param activity HomeActivity
     * @param onDone Callback
     */
    private suspend fun loadApps(packages: Array<String>, activity: HomeActivity, onDone: () -> Unit) {
        // The package list is loaded on IO, and the callback block then runs on the main
        // dispatcher with that result.
        val task = withContext(Dispatchers.IO, SuspendAction(packages, activity, null, 5)) as List<*>

        withContext(Dispatchers.Main, CallbackBlock(task, activity, onDone, null, 3))
    }


    /**
     *
     * @param client MeasurementClient
     * @param data Uri
     * @param event InputEvent
     */
    private suspend fun handleInput(client: MeasurementClient, data: Uri, event: InputEvent) {
        client.manager.registerSource(data, event)
    }

    /**
     * Builds an edit block from the key and the Long value, then returns whatever the store's
     * update returns.
     */
    private suspend fun dataStoreTransform(holder: SettingsRepository, context: PrefKey, transform: Long?): Any? {
        val store = holder.dataStore
        val flow = CallbackBlock(context, transform, null)
        val receiver = EditBlock(flow, null, 1)
        return store.update(receiver)
    }


}
