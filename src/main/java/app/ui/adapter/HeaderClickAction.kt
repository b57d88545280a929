package app.ui.adapter

import android.view.View
import app.picker.ui.PickerAdapter
import com.image.compress.and.convert.model.Header

/** A tapped list row, by [mode]. 2: a folder header opens that folder through the adapter's listener. */
class HeaderClickAction(val mode: Int, val adapter: PickerAdapter, val header: Header) : View.OnClickListener {
    /**
     * listener must be a one-argument function, and it gets the header's name, not the header.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        (adapter.listener as (Any) -> Unit)(header.name)
    }
}
