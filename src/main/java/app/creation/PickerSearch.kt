package app.creation

import app.binding.deliverPickerResult
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.media.PickerFilterCoroutine

/** The picker's search. */
object PickerSearch {
    /** Filters the shown page by [query] and shows the matches. */
    suspend fun search(activity: PickerActivity, query: String) {
        // Filtering runs first; its result and the query then go to the delivery step together.
        deliverPickerResult(activity, activity.PickerFilterCoroutine(query), query)
    }
}
