/*
 * Reflected function that is also callable with two arguments as Function2.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface ReflectGetter2 extends ReflectFunctionBase, Function2 {
}
