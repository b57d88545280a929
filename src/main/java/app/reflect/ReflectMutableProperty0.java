/*
 * Property without a receiver that can also be set, directly or through its one-argument setter.
 */
package app.reflect;

public interface ReflectMutableProperty0 extends ReflectProperty0, ReflectProperty {
    ReflectUnaryFunction getSetter();

    void set(Object value);
}
