/*
 * Stateless singleton that inflates a new view-screen binding each time it is called with a
 * LayoutInflater.
 */
package app.callbacks2

import android.view.LayoutInflater
import com.image.compress.and.convert.databinding.ActivityViewBinding

object ViewActivityBindingInflater : (LayoutInflater) -> ActivityViewBinding {
    override fun invoke(inflater: LayoutInflater): ActivityViewBinding {
        return ActivityViewBinding.inflate(inflater)
    }
}
