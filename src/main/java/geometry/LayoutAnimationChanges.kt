package geometry

/**
 * The changes run under a list's layout animation, by [mode] (5, 6, 7: the picker's lists, whose
 * items arrive through submitList afterwards, so nothing more changes here).
 */
class LayoutAnimationChanges(val mode: Int) : () -> Unit {
    /**
     * Does nothing for any mode, not only for 5, 6 and 7.
     */
    override fun invoke() {}
}
