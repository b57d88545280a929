/*
 * Table from each Process constant's ordinal to a fixed case number from 1 to 6, for switch
 * statements over Process. It is filled once in the static initializer, and slots for constants
 * not listed keep 0.
 */
package app.creation;

public abstract class ProcessOrdinalMap {
    public static final int[] $SwitchMap$com$image$compress$and$convert$model$Process;

    static {
        int[] ordinals = new int[com.image.compress.and.convert.model.Process.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // that only leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[com.image.compress.and.convert.model.Process.Compress.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[com.image.compress.and.convert.model.Process.Convert.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[com.image.compress.and.convert.model.Process.Advance.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[com.image.compress.and.convert.model.Process.Crop.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[com.image.compress.and.convert.model.Process.Flip.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[com.image.compress.and.convert.model.Process.Creation.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$image$compress$and$convert$model$Process = ordinals;
    }
}
