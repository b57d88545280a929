package effects

/** An effect of a fragment change, done once [complete] runs. */
open class EffectInfo {
    /**
     * private set: only complete() can mark it done, and nothing resets it.
     */
    var completed = false
        private set

    fun complete() {
        completed = true
    }
}
