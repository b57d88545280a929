/*
 * Function object that inflates the progress screen's view binding from a given LayoutInflater,
 * with no parent.
 */
package app.callbacks2

import android.view.LayoutInflater
import com.image.compress.and.convert.databinding.ActivityProgressBinding

object ProgressBindingInflater : (LayoutInflater) -> ActivityProgressBinding {
    override fun invoke(inflater: LayoutInflater): ActivityProgressBinding =
        ActivityProgressBinding.inflate(inflater)
}
