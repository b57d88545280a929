package j$.util.function;

import java.util.function.Predicate;

/** The default methods of Predicate as static helpers, as desugared code calls them. */
public final class Predicate$_CC {
    public static Predicate $default$and(Predicate first, Predicate other) {
        // Short-circuits: other is tested only when first passes.
        return value -> first.test(value) && other.test(value);
    }

    public static Predicate $default$negate(Predicate predicate) {
        return value -> !predicate.test(value);
    }

    public static Predicate $default$or(Predicate first, Predicate other) {
        // Short-circuits: other is tested only when first fails.
        return value -> first.test(value) || other.test(value);
    }
}
