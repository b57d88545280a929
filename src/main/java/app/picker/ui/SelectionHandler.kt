package app.picker.ui

import app.compress.TaskManager
import com.image.compress.and.convert.model.Media

/** The selection of one picker grid ([adapter]). */
class SelectionHandler(val adapter: MediaGridAdapter) {

    /** Marks [media] selected and adds it to the picked images. */
    fun add(media: Media) {
        media.isSelected = true
        // Ids keep the picked list free of duplicates, even when the same image comes back as
        // another Media object.
        if (TaskManager.selectedMedia.none { it.id == media.id }) TaskManager.selectedMedia.add(media)
        adapter.notifyMediaChanged(media)
    }

    /** A tap on [media]: when it [wasSelected], it leaves the picked images. */
    fun select(media: Media, wasSelected: Boolean) {
        // A tap on an unselected image only selects it and records no deselection.
        if (!wasSelected) return add(media)
        media.isSelected = false
        TaskManager.selectedMedia.removeAll { it.id == media.id }
        if (TaskManager.deselectedMedia.none { it.id == media.id }) TaskManager.deselectedMedia.add(media)
        adapter.notifyMediaChanged(media)
    }
}
