/*
 * Shows one editable row for each name in the dialog's files list, which RenameDialog submits to
 * this adapter. Each bind makes the pencil icon focus the text field and attaches a
 * NameTextWatcher for the row's position. It then fills the field from dialog.files at that index.
 */
package dialogs

import adapters.ListDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.image.compress.and.convert.databinding.ItemRenameBinding
import ui.setOnClickAction
import watchers.NameTextWatcher

class NameAdapter(
    val dialog: RenameDialog,
    val onTextChange: RenameAction
) : ListAdapter<String, NameViewHolder>(ListDiffCallback()) {
    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        with(holder.binding) {
            ivPencil.setOnClickAction { etName.requestFocus() }
            // The watcher of the row's earlier position is replaced, so a recycled holder writes
            // only to its current name.
            holder.watcher?.let { etName.removeTextChangedListener(it) }
            holder.watcher = NameTextWatcher(dialog, position, this@NameAdapter).also { etName.addTextChangedListener(it) }
            etName.setText(dialog.files[position])
        }
    }

    /**
     * Rows are inflated with the dialog's context and are not attached to the parent here, because
     * RecyclerView adds them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameViewHolder(
        ItemRenameBinding.inflate(LayoutInflater.from(dialog.context), parent, false)
    )
}
