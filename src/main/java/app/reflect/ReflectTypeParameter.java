/*
 * Classifier for a type parameter, which exposes its name and its variance.
 */
package app.reflect;

public interface ReflectTypeParameter extends ReflectClassifier {
    String getName();

    ReflectVariance getVariance();
}
