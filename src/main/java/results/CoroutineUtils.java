package results;

/** Result checks of the decompiled coroutine bodies. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Throws the failure that a resumed coroutine's [result] holds, if it holds one. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }
}
