/*
 * Resets the picker views to the current data. The footer is shown when there is no media and
 * hidden otherwise. Folder and album lists are each cleared with an empty submission before the
 * captured lists are shown.
 */
package com.image.compress.and.convert.media

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.view.isVisible
import app.compat.isAndroid13OrLater
import app.executor.setVisible
import androidx.core.content.ContextCompat

internal suspend inline fun PickerActivity.PickerRefreshCoroutine() {
    if (PickerActivity.media.isEmpty()) PickerActivity.showFooter(this)
    else binding.footer.root.run {
        if (isVisible) setVisible(false)
    }
    getAllFragment()?.let { fragment ->
        val list = folders
        fragment.backToFolders()
        // Submit an empty list first, then the current items once it is committed
        fragment.folderAdapter?.submitList(emptyList()) { fragment.showFolders(list) }
    }
    getAlbumFragment()?.let { fragment ->
        val list = PickerActivity.media
        // When the album fragment has no adapter, the media goes straight to setMedia.
        fragment.mediaAdapter?.submitList(emptyList()) { fragment.setMedia(list) }
            ?: fragment.setMedia(list)
    }
    showProgress(true)
    // The refresh button is hidden only on Android 13 and later, when READ_MEDIA_IMAGES is
    // granted.
    if (isAndroid13OrLater() && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) binding.ivRefresh.setVisible(false)
}
