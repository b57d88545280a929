/*
 * Property read from one receiver, which gives its delegate for that receiver and a getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectProperty1 extends ReflectProperty, Function1 {
    Object getDelegate(Object receiver);

    ReflectGetter1 getGetter();
}
