/*
 * Holds a rename row's binding and the watcher now attached to its text field, so that a rebind
 * can remove that watcher.
 */
package dialogs

import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemRenameBinding

class NameViewHolder(val binding: ItemRenameBinding) : RecyclerView.ViewHolder(binding.root) {
    var watcher: TextWatcher? = null
}
