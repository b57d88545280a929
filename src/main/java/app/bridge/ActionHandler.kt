package app.bridge

/** A zoom view's touch handler: it logs its steps through [engine]. */
class ActionHandler(val engine: Engine) {
    /**
     * Holds no state, so one instance may serve any number of handlers.
     */
    class Engine {
        fun log(step: String) {}
    }
}
