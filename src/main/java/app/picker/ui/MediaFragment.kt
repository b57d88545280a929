/*
 * Shows one grid of media in a fragment whose root view is the RecyclerView itself. setMedia
 * builds a MediaGridAdapter with ActionDispatcher(this, 11) on its first call, attaches it and
 * sets up the layout animation. Later calls only submit the new list. Initial content comes from
 * PickerActivity.media in onViewCreated, search results arrive through onResult, and onDestroyView
 * drops the adapter so the next view builds its own.
 */
package app.picker.ui

import com.image.compress.and.convert.model.Media

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingFragment
import app.compat.UiHelpers
import app.core.ActionDispatcher
import com.image.compress.and.convert.databinding.FragmentMediaBinding
import com.image.compress.and.convert.R
import com.image.compress.and.convert.media.PickerActivity
import geometry.LayoutAnimationChanges

class MediaFragment : BindingFragment<FragmentMediaBinding>() {

    var mediaAdapter: MediaGridAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance() = MediaFragment()
    }

    /**
     * The inflated root must itself be a RecyclerView, because it is cast directly into the
     * binding.
     */
    override fun createBinding(): FragmentMediaBinding {
        val inflaterInstance = layoutInflater
        val rootView = inflaterInstance.inflate(R.layout.fragment_media, null, false)
        if (rootView == null) throw NullPointerException("rootView")
        return FragmentMediaBinding(rootView as RecyclerView)
    }

    fun setMedia(media: List<*>) {
        // An existing adapter just takes the new list, so there is no second layout animation and
        // the same adapter stays attached.
        if (this.mediaAdapter != null) {
            this.mediaAdapter!!.submitList(media)
            return
        }
        this.mediaAdapter =
            MediaGridAdapter(this.requireActivity(), ActionDispatcher(this, 11))
        binding.root.setAdapter(this.mediaAdapter)
        // The layout animation is set up before the first list is submitted.
        UiHelpers.runWithLayoutAnimation(binding.root, true, LayoutAnimationChanges(7))
        this.mediaAdapter!!.submitList(media)
    }

    /** A page made after the images were loaded shows them at once. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (PickerActivity.media.isNotEmpty()) setMedia(PickerActivity.media)
    }

    override fun onDestroyView() {
        // Without this, setMedia on a recreated view would only submit to an adapter attached to
        // the destroyed RecyclerView.
        mediaAdapter = null
        super.onDestroyView()
    }

    /** Search results for this page. */
    fun onResult(media: List<Media>) = setMedia(media)

    /** The activity this page is attached to, if any. */
    fun hostActivity() = activity
}
