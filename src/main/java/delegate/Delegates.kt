package delegate

/** Handles a back press. */
interface BackHandler {
    fun onBack()
}

/** Holds the state of its owner. */
open class OwnerHolder {
    @JvmField
    var stateHolder = StateHolder()

    class StateHolder {
        @JvmField
        var state: Any? = null
    }
}
