/*
 * Property read with no arguments, which exposes its delegate and its getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ReflectProperty0 extends ReflectProperty, Function0 {
    Object getDelegate();

    ReflectGetter0 getGetter();
}
