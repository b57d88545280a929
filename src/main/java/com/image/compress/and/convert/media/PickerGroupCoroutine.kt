/*
 * Loads media on the IO dispatcher into the shared PickerActivity.media list. It then appends one
 * Header per folder key, holding that folder's total size and item count, sorted by name, and
 * returns whether folders changed.
 */
package com.image.compress.and.convert.media

import com.image.compress.and.convert.model.Header
import app.creation.MediaLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PickerActivity.PickerGroupCoroutine(): Boolean {
    PickerActivity.media.addAll(withContext(Dispatchers.IO) { MediaLoadCoroutine(false) })
    return folders.addAll(
        PickerActivity.media.groupBy {
            PickerActivity.folder(it.path)
        }.map { header ->
            header.run {
                Header(key, value.sumOf { it.size }, value.size)
            }
        }.sortedWith(compareBy { it.name })
    )
}
