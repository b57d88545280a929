/*
 * Reflected callable that is also a Kotlin Function, adding modifier queries such as infix, inline
 * and operator.
 */
package app.reflect;

import kotlin.Function;

public interface ReflectFunction extends ReflectCallable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // app.reflect.ReflectCallable
    boolean isSuspend();
}
