package androidx.recyclerview.widget

import com.image.compress.and.convert.ui.AdvanceActivity
import com.image.compress.and.convert.ui.CompressActivity

/**
 * The carousels' scroll listener, by [mode]: when a carousel settles, the screen takes the centred
 * image as the selected one (1 the Advance screen, its size fields; 2 the compress screen, its size
 * labels).
 */
class CarouselScrollListener(val activity: Any, val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a settled carousel changes the selection; scrolls still in progress are ignored.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        // A fresh, unattached PagerSnapHelper is used here only to find the child nearest the
        // centre.
        val centred = PagerSnapHelper().findSnapView(layoutManager) ?: return
        val position = recyclerView.getChildAdapterPosition(centred)
        // A child that is being removed or is not yet bound has no adapter position.
        if (position == RecyclerView.NO_POSITION) return
        // Any mode other than 1 is taken as the compress screen.
        when (mode) {
            1 -> (activity as AdvanceActivity).run {
                selectedIndex = position
                updateSizeFields()
            }
            else -> (activity as CompressActivity).run {
                selectedIndex = position
                updateSizeLabels()
            }
        }
    }
}
