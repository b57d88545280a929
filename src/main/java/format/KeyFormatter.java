package format;

/** Joins a message and its value. */
public final class KeyFormatter {
    private KeyFormatter() {}

    /**
     * No separator is added: format("a=", 5) gives "a=5", and a null value prints "null".
     */
    public static String format(String message, Object value) {
        return message + value;
    }
}
