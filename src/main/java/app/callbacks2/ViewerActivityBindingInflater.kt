/*
 * Stateless singleton used as a LayoutInflater-to-binding function; it inflates a new viewer
 * screen binding per call.
 */
package app.callbacks2

import android.view.LayoutInflater
import com.image.compress.and.convert.databinding.ActivityViewerBinding

object ViewerActivityBindingInflater : (LayoutInflater) -> ActivityViewerBinding {
    override fun invoke(inflater: LayoutInflater): ActivityViewerBinding {
        return ActivityViewerBinding.inflate(inflater)
    }
}
