/*
 * Lookup table from Process ordinal to switch case number: Crop maps to 1, Flip to 2 and every
 * other slot stays 0.
 */
package com.image.compress.and.convert.media;

public abstract class ProcessSwitchMap {
    public static final int[] $SwitchMap$com$image$compress$and$convert$model$Process;

    static {
        int[] table = new int[com.image.compress.and.convert.model.Process.values().length];
        try {
            table[com.image.compress.and.convert.model.Process.Crop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each write is guarded by NoSuchFieldError, so a missing constant leaves its slot 0
        // instead of failing class initialization.
        try {
            table[com.image.compress.and.convert.model.Process.Flip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$image$compress$and$convert$model$Process = table;
    }
}
