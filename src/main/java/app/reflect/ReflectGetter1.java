/*
 * Reflected function that is also callable with one argument as Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectGetter1 extends ReflectFunctionBase, Function1 {
}
