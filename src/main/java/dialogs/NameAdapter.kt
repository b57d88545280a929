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
            // The pencil only moves focus into the name field.
            ivPencil.setOnClickAction { etName.requestFocus() }
            // A watcher is added on every bind and none is removed, so recycled holders collect
            // several watchers.
            etName.addTextChangedListener(NameTextWatcher(dialog, position, this@NameAdapter))
            // Text is set after the watcher is attached, so binding itself fires the watcher.
            etName.setText(dialog.files[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameViewHolder(
        ItemRenameBinding.inflate(LayoutInflater.from(dialog.context), parent, false)
    )
}
