package app.callbacks2

import android.view.LayoutInflater
import com.image.compress.and.convert.databinding.ActivityAdvanceBinding

// Activity ke liye binding inflate karne ka method
object AdvanceBindingInflater : (LayoutInflater) -> ActivityAdvanceBinding {
    /**
     * Passed where a LayoutInflater-to-binding function is needed to build the advance screen's
     * views.
     */
    override fun invoke(inflater: LayoutInflater): ActivityAdvanceBinding {

        // LayoutInflater ka use karke layout inflate karke binding class ka instance return kiya jaa raha hai
        return ActivityAdvanceBinding.inflate(inflater)
    }
}
