package reflection

import java.lang.reflect.Method

/** Throwable.addSuppressed, looked up where the platform has it. */
object SuppressedMethod {
    /**
     * Null where Throwable has no addSuppressed, so callers must check it before invoking.
     */
    val method: Method? = try {
        Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
    } catch (e: NoSuchMethodException) {
        null
    }
}
