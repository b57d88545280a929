package androidx.lifecycle

/** An observer of lifecycle events, as a subsampling engine registers one. */
interface n_2 : LifecycleEventObserver
