package app.pager

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter of fragments hosted by [activity]. */
abstract class PagerAdapterBase(activity: FragmentActivity) : FragmentStateAdapter(activity)
