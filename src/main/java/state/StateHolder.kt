package state

/** Holds a view's state while it is attached. */
open class StateHolder
