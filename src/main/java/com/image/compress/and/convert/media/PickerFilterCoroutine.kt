/*
 * Picks the list to show for a search query: folders, one folder's grouped items, or all media,
 * based on the current page and the image list's tag. Matching is a case-insensitive substring
 * check, and an empty query returns the list unfiltered.
 */
package com.image.compress.and.convert.media

internal suspend inline fun PickerActivity.PickerFilterCoroutine(query: String) = if (binding.viewPager.currentItem == 0) {
    val id = getAllFragment()?.run {
        // The tag is read as a folder id only when the all-items fragment has a media adapter.
        mediaAdapter?.let { binding.rvImage.tag.toString() }
    }
    if (id == null) {
        searchQuery = query
        if (query.isEmpty()) folders
        else folders.filter { it.name.contains(query, true) }
    } else {
        currentFolder = query
        if (query.isEmpty()) PickerActivity.groupBy(id)
        else PickerActivity.groupBy(id)?.filter { it.name.contains(query, true) }
    }
} else {
    lastQuery = query
    if (query.isEmpty()) PickerActivity.media
    else PickerActivity.media.filter { it.name.contains(query, true) }
}
