package app.util

/** List helpers. */
object ListSorter {
    /**
     * Always a new ArrayList, so changing it leaves list untouched.
     */
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}
