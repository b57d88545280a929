/*
 * Contract for a reflected callable element, which can be called with positional arguments or by a
 * map, and which can be queried for its signature, visibility and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends ReflectAnnotated {
    Object call(Object... args);

    Object callBy(Map map);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
