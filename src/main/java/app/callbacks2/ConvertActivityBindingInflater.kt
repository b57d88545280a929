/*
 * Stateless singleton used where a LayoutInflater-to-binding function is expected; it inflates a
 * new convert screen binding on each call.
 */
package app.callbacks2

import android.view.LayoutInflater
import com.image.compress.and.convert.databinding.ActivityConvertBinding

object ConvertActivityBindingInflater : (LayoutInflater) -> ActivityConvertBinding {
    override fun invoke(inflater: LayoutInflater): ActivityConvertBinding {
        return ActivityConvertBinding.inflate(inflater)
    }
}
