/*
 * Reflected type that gives its argument list and its classifier.
 */
package app.reflect;

import java.util.List;

public interface ReflectType extends ReflectAnnotated {
    List getArguments();

    ReflectClassifier getClassifier();
}
