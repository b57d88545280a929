/*
 * Mutable property with one receiver, whose setter takes two arguments.
 */
package app.reflect;

public interface ReflectMutableProperty1 extends ReflectProperty1, ReflectProperty {
    ReflectBinaryFunction getSetter();
}
