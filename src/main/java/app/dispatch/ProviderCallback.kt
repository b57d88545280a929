package app.dispatch

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import analytics.provider.AnalyticsHolder
import app.provider.Consumer
import app.provider.Lazy
import app.media.work.preparePicker
import com.google.android.material.chip.ChipGroup
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.media.PickerActivity
import kotlinx.coroutines.launch

/**
 * Results and changes handed to a screen ([context]), by [mode]. 13: the system's delete request
 * for My creations; once allowed, the deleted images leave the grid. 14: the picker's media access
 * was asked again; the images are loaded again and both pages show them anew. 17: the Advance
 * screen's size chips, one of which stays checked. 16: the analytics holder's delegate, once the
 * registry has it.
 */
class ProviderCallback(@JvmField val context: Any?, val mode: Int) :
    ActivityResultCallback<Any>, ChipGroup.OnCheckedStateChangeListener, Consumer {

    override fun onActivityResult(result: Any) {
        when (mode) {
            // Only RESULT_OK deletes; a refused request leaves the grid as it is.
            13 -> if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                (context as CreationActivity).deleteSelected()
            }
            14 -> {
                val activity = context as PickerActivity
                // Both lists are emptied before reloading so that no stale entries remain.
                PickerActivity.media.clear()
                activity.folders.clear()
                activity.lifecycleScope.launch { preparePicker(activity) }
            }
        }
    }

    /** One chip stays checked: unchecking the last one checks it again (the group's tag keeps it). */
    override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
        // The group's tag holds the last checked id. It must be an Int before the first change, or
        // the cast fails.
        if (checkedIds.isEmpty()) group.check(group.tag as Int) else group.tag = checkedIds[0]
    }

    override fun handle(provider: Lazy?) {
        // Other modes ignore the provider, and a null provider sets null.
        if (mode == 16) (context as AnalyticsHolder).delegateRef.set(provider?.get())
    }
}
