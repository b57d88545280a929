/*
 * Invokable reflect element that is also callable with three arguments as Function3.
 */
package app.reflect;

import kotlin.jvm.functions.Function3;

public interface ReflectTernaryFunction extends ReflectInvokable, Function3 {
}
