/*
 * Reflected class view that gives qualified and simple names and an instance check.
 */
package app.reflect;

public interface ReflectClass extends ReflectContainer, ReflectAnnotated, ReflectClassifier {
    String getQualifiedName();

    String getSimpleName();

    boolean isInstance(Object value);
}
