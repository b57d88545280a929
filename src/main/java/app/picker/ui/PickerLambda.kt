/*
 * Acts as a click callback tied to a FolderFragment. For a folder name it clears the activity's
 * current folder and search text and builds the fragment's media adapter if needed. That adapter
 * gets a PickerLambda with index 1, so image taps come back here. It then submits
 * PickerActivity.groupBy for the folder and fades rvImage in while rvFolder is hidden. A picked
 * Media is passed to the activity's addToSelection.
 */
package app.picker.ui

import app.compat.UiHelpers
import app.executor.ViewUtils
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.model.Media
import geometry.LayoutAnimationChanges

// index 0: a folder name was chosen; any other index: a media item was picked
class PickerLambda(val owner: FolderFragment, val index: Int) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (index) {
            0 -> {
                val folder = arg as String
                // The chosen folder name is kept as rvImage's tag.
                owner.binding.rvImage.tag = folder
                val activity = owner.requireActivity() as PickerActivity
                activity.currentFolder = ""
                activity.setSearchText("")
                // The adapter is reused across folder choices until backToFolders or onDestroyView
                // nulls it.
                if (owner.mediaAdapter == null) {
                    owner.mediaAdapter = MediaGridAdapter(owner.requireActivity(), PickerLambda(owner, 1))
                    owner.binding.rvImage.adapter = owner.mediaAdapter
                    UiHelpers.runWithLayoutAnimation(owner.binding.rvImage, true, LayoutAnimationChanges(6))
                }
                owner.mediaAdapter!!.submitList(PickerActivity.groupBy(folder))
                // Alpha is set to 0 before the grid is shown, so the animation to 1 fades it in.
                owner.binding.rvImage.alpha = 0f
                ViewUtils.setVisible(owner.binding.rvImage, false)
                ViewUtils.setDisplayed(owner.binding.rvFolder, false)
                owner.binding.rvImage.animate().alpha(1f).start()
            }

            else -> {
                // The host must be a PickerActivity; requireActivity throws if the fragment is not
                // attached.
                val doc = arg as Media
                (owner.requireActivity() as PickerActivity).addToSelection(doc)
            }
        }
    }
}
