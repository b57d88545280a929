/*
 * Callable reflected property that adds const and lateinit queries.
 */
package app.reflect;

public interface ReflectProperty extends ReflectCallable {
    boolean isConst();

    boolean isLateinit();
}
