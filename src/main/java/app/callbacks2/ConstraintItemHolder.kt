package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemOnboardingBinding

/**
 * Holds an ItemOnboardingBinding (one onboarding page) so the adapter reaches its image without
 * lookups.
 */
class ConstraintItemHolder(val binding: ItemOnboardingBinding): RecyclerView.ViewHolder(binding.root)
