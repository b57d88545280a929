package watchers

import android.text.Editable
import android.text.TextWatcher
import dialogs.NameAdapter
import dialogs.RenameDialog

/** Keeps the rename dialog's name at [position] equal to the typed text, then tells the adapter. */
class NameTextWatcher(val dialog: RenameDialog, val position: Int, val adapter: NameAdapter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The list may have shrunk since this watcher was made; such positions are skipped.
        if (position < dialog.files.size) {
            dialog.files[position] = s.toString()
            // Called after the list is updated, so the adapter sees the new name.
            adapter.onTextChange()
        }
    }
}
