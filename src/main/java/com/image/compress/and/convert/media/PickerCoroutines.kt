package com.image.compress.and.convert.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/*
 * The picker's loading steps in the forms their callers use: as coroutine blocks built from the
 * activity (the Continuation they are handed is not needed), and as a no-argument step.
 */

/** Loads the images, groups them into folders and fills both pages. */
class LoadMediaCoroutine(val activity: PickerActivity, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the activity's own step does the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.PickerLoadMediaCoroutine()
}

/**
 * completion is unused; the block yields the group step's Boolean result.
 */
fun PickerGroupCoroutine(activity: PickerActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Boolean =
    { activity.PickerGroupCoroutine() }

fun PickerRefreshCoroutine(activity: PickerActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { activity.PickerRefreshCoroutine() }

/** Groups the loaded images into folder headers (FolderHeaderLoader's body). */
internal suspend fun PickerActivity.FolderHeaderLoader() {
    // coroutineScope returns only after every child the step starts has finished.
    coroutineScope { FolderHeaderLoader(this@FolderHeaderLoader, null).invoke(this, null) }
}
