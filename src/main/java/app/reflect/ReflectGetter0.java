/*
 * Reflected function that is also callable with no arguments as Function0.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ReflectGetter0 extends ReflectFunctionBase, Function0 {
}
