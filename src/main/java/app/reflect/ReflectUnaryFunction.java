/*
 * Invokable reflect element that is also callable with one argument as Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectUnaryFunction extends ReflectInvokable, Function1 {
}
