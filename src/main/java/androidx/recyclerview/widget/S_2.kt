package androidx.recyclerview.widget

/** The carousels' snap helper (a PagerSnapHelper) under its minified name; [a] attaches it. */
open class S_2 : PagerSnapHelper() {
    fun a(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
}
