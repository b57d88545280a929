/*
 * Mutable property with two receivers, whose setter takes three arguments.
 */
package app.reflect;

public interface ReflectMutableProperty2 extends ReflectProperty2, ReflectProperty {
    ReflectTernaryFunction getSetter();
}
