/*
 * Extends ReflectFunction without adding any members, serving as a shared base type.
 */
package app.reflect;

public interface ReflectFunctionBase extends ReflectFunction {
}
