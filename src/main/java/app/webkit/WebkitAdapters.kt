package app.webkit

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Calls on a proxied boundary interface, answered by the target object's method of the same name. */
class InvocationAdapter(val target: Any, val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // Matched by name and argument count only, so among overloads of equal count the first
        // listed wins. Null args count as none.
        val own = target.javaClass.methods.firstOrNull { it.name == method.name && it.parameterTypes.size == (args?.size ?: 0) }
            ?: throw UnsupportedOperationException(method.name)
        return own.invoke(target, *(args ?: emptyArray()))
    }
}

/** Casts across the WebView boundary. */
object StreamUtils {
    /**
     * Throws ClassCastException on the wrong type and NullPointerException on null.
     */
    fun castTo(type: Class<*>, value: Any?): Any = type.cast(value)!!
}
