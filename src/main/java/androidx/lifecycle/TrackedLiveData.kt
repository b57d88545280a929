package androidx.lifecycle

/**
 * A MutableLiveData that tells whether a value was ever set: [valueOrNotSet] is the current value,
 * or LiveData's "no value yet" marker [NOT_SET].
 */
open class TrackedLiveData : MutableLiveData<Any?>() {

    /**
     * This is needed because a null that was set is a real value, distinct from never set.
     */
    private var hasValue = false

    override fun setValue(value: Any?) {
        hasValue = true
        super.setValue(value)
    }

    /** The value, or [NOT_SET] while none was set. */
    val valueOrNotSet: Any? get() = if (hasValue) value else NOT_SET

    companion object {
        @JvmField
        val NOT_SET: Any = LiveData.NOT_SET
    }
}
