package app.callbacks2

import android.view.LayoutInflater
import com.image.compress.and.convert.databinding.ActivityOutputBinding

// Activity ke liye binding inflate karne ka method
object OutputBindingInflater : (LayoutInflater) -> ActivityOutputBinding {
    /**
     * Passed where a LayoutInflater-to-binding function is needed to build the output screen's
     * views.
     */
    override fun invoke(inflater: LayoutInflater): ActivityOutputBinding {

        // LayoutInflater ka use karke layout inflate karke binding class ka instance return kiya jaa raha hai
        return ActivityOutputBinding.inflate(inflater)
    }
}
