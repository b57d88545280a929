package androidx.lifecycle

/** lifecycle-runtime-ktx's lifecycleScope under its minified name. */
object P_2 {
    fun d(owner: LifecycleOwner) = owner.lifecycleScope
}
