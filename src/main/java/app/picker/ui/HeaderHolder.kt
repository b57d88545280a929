/*
 * ViewHolder that keeps a folder header row's binding for PickerAdapter.
 */
package app.picker.ui

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemHeaderBinding

class HeaderHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
