package paging

import androidx.viewpager2.widget.ViewPager2
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.ui.OnBoardingActivity

/**
 * Page changes of the app's pagers, by [mode]. 2: the picker marks the tab of the shown page
 * (folders, all images). 3: onboarding keeps the current page and gives its Next button the page's
 * colour.
 */
class PageChangeCallback(val activity: Any, val mode: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (mode) {
            2 -> {
                val binding = (activity as PickerActivity).binding
                // Position 0 is folders and 1 is all images; any other position deselects both
                // tabs.
                binding.tvAlbum.isSelected = position == 0
                binding.tvAll.isSelected = position == 1
                // The tab that is not selected is dimmed to half alpha.
                binding.tvAlbum.alpha = if (position == 0) 1f else 0.5f
                binding.tvAll.alpha = if (position == 1) 1f else 0.5f
            }
            3 -> {
                val onboarding = activity as OnBoardingActivity
                // Stored before the lookup, so even a position with no page entry is kept.
                onboarding.currentPage = position
                // A position with no page entry leaves the button colour unchanged.
                val page = onboarding.pages.getOrNull(position) ?: return
                // page.second is a colour resource id, which getColor resolves.
                onboarding.binding.btnNext.setCardBackgroundColor(onboarding.getColor(page.second))
            }
        }
    }
}
