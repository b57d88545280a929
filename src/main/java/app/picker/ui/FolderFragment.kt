/*
 * Shows a folder list in rvFolder and, once a folder is chosen, that folder's images in rvImage.
 * showFolders builds the PickerAdapter once, wired to a PickerLambda that opens a folder by
 * creating mediaAdapter and swapping the two lists. backToFolders swaps them back and drops
 * mediaAdapter. Both adapters are nulled in onDestroyView, so a recreated view gets new ones.
 */
package app.picker.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.InterstitialAction
import app.binding.BindingFragment
import app.compat.UiHelpers
import com.image.compress.and.convert.databinding.FragmentPickerBinding
import app.executor.ViewUtils
import app.list.EmptyListHolder
import android.widget.FrameLayout
import com.image.compress.and.convert.R
import com.image.compress.and.convert.media.PickerActivity

class FolderFragment : BindingFragment<FragmentPickerBinding>() {

    var folderAdapter: PickerAdapter? = null
    var mediaAdapter: MediaGridAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance() = FolderFragment()
    }

    /**
     * Inflates without a parent and checks each required child in turn. missingId is moved ahead
     * of each lookup, so the exception names the first view not found. The root must be a
     * FrameLayout or the cast throws.
     */
    override fun createBinding(): FragmentPickerBinding {
        val inflaterInstance = layoutInflater
        val rootView = inflaterInstance.inflate(R.layout.fragment_picker, null, false)
        var missingId = R.id.rvFolder
        val rvFolder: RecyclerView? = rootView.findViewById(R.id.rvFolder)
        if (rvFolder != null) {
            missingId = R.id.rvImage
            val rvImage: RecyclerView? = rootView.findViewById(R.id.rvImage)
            if (rvImage != null) {
                return FragmentPickerBinding(rootView as FrameLayout, rvFolder, rvImage)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    /**
     * Returns true only when the image grid was showing and has been swapped back, so false tells
     * the caller nothing was consumed.
     */
    fun backToFolders(): Boolean {
        return if (binding.rvImage.visibility == View.VISIBLE) {
            binding.rvFolder.alpha = 0f
            ViewUtils.setVisible(binding.rvFolder, false)
            ViewUtils.setDisplayed(binding.rvImage, false)
            binding.rvFolder.animate().alpha(1f).start()
            // PickerLambda sets mediaAdapter before it shows rvImage. Once the adapter is emptied
            // and nulled here, the next folder choice builds a fresh one.
            mediaAdapter!!.submitList(EmptyListHolder.empty)
            mediaAdapter = null
            true
        } else false
    }

    fun showFolders(media: List<*>) {
        // The folder adapter and its layout animation are set up only on the first call; later
        // calls only hand over the list.
        if (folderAdapter == null) {
            folderAdapter = PickerAdapter(this.requireActivity(), PickerLambda(this, 0))
            binding.rvFolder.adapter = folderAdapter
            // On the first call the same InterstitialAction runs through runWithLayoutAnimation,
            // so the initial folder rows are laid out with the animation.
            UiHelpers.runWithLayoutAnimation(
                binding.rvFolder,
                true,
                InterstitialAction(6, this, media)
            )
        } else InterstitialAction(6, this, media).invoke()

    }

    /** A page made after the images were loaded shows their folders at once. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null or empty folder list, or a host that is not a PickerActivity, leaves the page
        // empty until showFolders is called.
        super.onViewCreated(view, savedInstanceState)
        (activity as? PickerActivity)?.folders?.takeIf { it.isNotEmpty() }?.let { showFolders(it) }
    }

    override fun onDestroyView() {
        // A null folderAdapter is what makes showFolders attach a new adapter to the new view's
        // list.
        folderAdapter = null
        mediaAdapter = null
        super.onDestroyView()
    }
}
