package core;

/** The unit value of the decompiled coroutine bodies (kotlin.Unit's role). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
