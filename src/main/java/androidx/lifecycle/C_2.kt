package androidx.lifecycle

/**
 * MutableLiveData as the minified screens use it: [d] observes, [g] removes an owner's observers,
 * [e] is the current value and [k] LiveData's "no value yet" marker.
 */
open class C_2 : MutableLiveData<Any?>() {

    fun d(owner: LifecycleOwner, observer: Observer<Any?>) = observe(owner, observer)

    fun g(owner: LifecycleOwner) = removeObservers(owner)

    private var hasValue = false

    override fun setValue(value: Any?) {
        hasValue = true
        super.setValue(value)
    }

    /** The value, or [k] while none was set. */
    val e: Any? get() = if (hasValue) value else k

    companion object {
        @JvmField
        val k: Any = LiveData.NOT_SET
    }
}
