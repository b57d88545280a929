/*
 * Pushes loaded data to the fragments: the album gets the selected media and the all-items
 * fragment gets the folders. Empty media shows the footer instead, and showProgress(true) runs
 * either way.
 */
package com.image.compress.and.convert.media

import androidx.core.view.isVisible
import app.executor.setVisible

internal suspend fun PickerActivity.PickerUpdateCoroutine() {
    if (PickerActivity.media.isEmpty()) PickerActivity.showFooter(this)
    else {
        getAlbumFragment()?.setMedia(PickerActivity.selectedMedia)
        getAllFragment()?.showFolders(folders)
        binding.footer.root.run {
            if (isVisible) setVisible(false)
        }
    }
    showProgress(true)
}
