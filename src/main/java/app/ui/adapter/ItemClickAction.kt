package app.ui.adapter

import android.view.View
import app.core.ActionDispatcher
import com.image.compress.and.convert.model.Media

/**
 * A tapped image of a list, by [mode]: 0 a result page, handed to the output screen's click
 * action; 1 an image of the selected-images carousel, handed to the adapter's click.
 */
class ItemClickAction(val mode: Int, val adapter: Any, val media: Media) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Mode 0 needs a MultiTypeAdapter whose host is an ActionDispatcher; every other mode
            // treats adapter as a MediaListAdapter.
            0 -> ((adapter as MultiTypeAdapter).host as ActionDispatcher).invoke(media)
            else -> (adapter as MediaListAdapter).click(media)
        }
    }
}
