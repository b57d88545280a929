package app.callbacks2

import android.view.LayoutInflater
import com.image.compress.and.convert.databinding.ActivityViewerBinding

/**
 * Singleton inflater passed where a binding factory function is expected.
 */
object ViewerActivityBindingInflater : (LayoutInflater) -> ActivityViewerBinding {
    override fun invoke(p1: LayoutInflater): ActivityViewerBinding {
        return ActivityViewerBinding.inflate(p1)
    }
}
