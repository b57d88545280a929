/*
 * Three steps run in order: media loads into PickerActivity.media on IO, FolderHeaderLoader runs
 * on IO, and PickerUpdateCoroutine runs on Main once both are done.
 */
package com.image.compress.and.convert.media

import app.creation.MediaLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PickerActivity.PickerLoadMediaCoroutine() {
    PickerActivity.media.addAll(withContext(Dispatchers.IO) { MediaLoadCoroutine(false) })
    withContext(Dispatchers.IO) { FolderHeaderLoader() }
    withContext(Dispatchers.Main) { PickerUpdateCoroutine() }
}
