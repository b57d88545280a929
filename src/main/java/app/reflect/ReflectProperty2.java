/*
 * Property read with two arguments, which gives its delegate for them and a getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface ReflectProperty2 extends ReflectProperty, Function2 {
    Object getDelegate(Object first, Object second);

    ReflectGetter2 getGetter();
}
