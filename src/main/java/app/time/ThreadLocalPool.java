/*
 * Loading the class sets ZERO to 0 and fills a local array with four new ThreadLocal instances.
 */
package app.time;

public abstract class ThreadLocalPool {

    public static final int ZERO;

    static {
        ZERO = 0;
        Object locals =
        new ThreadLocal[4];
        int count = 4;
        for(int i = 0; i < count; i++) {

            ((Object[]) locals)[i] = new ThreadLocal();
        }
    }
}
