package adaction

/** A transition run by an animator, ended when the animator ends. */
fun interface AnimatedTransition {
    /**
     * Its single abstract method lets a lambda stand for a transition.
     */
    fun end()
}
