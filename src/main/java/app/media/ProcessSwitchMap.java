/*
 * Builds a table indexed by Process ordinal that gives the case number, from 1 to 4, that a switch
 * over Process uses for Compress, Convert, Advance and Creation.
 */
package app.media;

public abstract class ProcessSwitchMap {

    public static final int[] $SwitchMap$com$image$compress$and$convert$model$Process;

    static {

        // Maps Process ordinals to switch case numbers; constants missing at runtime are skipped.
        int[] switchMap = new int[com.image.compress.and.convert.model.Process.values().length];
        try {
            switchMap[com.image.compress.and.convert.model.Process.Compress.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[com.image.compress.and.convert.model.Process.Convert.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[com.image.compress.and.convert.model.Process.Advance.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[com.image.compress.and.convert.model.Process.Creation.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The array is sized from Process.values() when the class loads, so any ordinal outside
        // these four keeps the default 0, which matches no case.
        $SwitchMap$com$image$compress$and$convert$model$Process = switchMap;
    }
}
