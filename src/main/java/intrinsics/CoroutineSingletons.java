package intrinsics;

/** Markers of a coroutine's state (kotlin's CoroutineSingletons), as the decompiled bodies name them. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
