/*
 * Static table that maps positions in the array returned by EnumHelper.values(9) to case numbers 1
 * to 9. Index 6 maps to 3, indices 2 to 5 map to 4 to 7, and the other indices keep their order.
 */
package mapping;

import enums.EnumHelper;

public abstract class OrdinalSwitchMap {
    public static final int[] table;

    static {
        // The writes use fixed indices up to 8, so the array must have at least nine slots for
        // initialization to complete.
        int[] values = new int[EnumHelper.values(9).length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            values[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            values[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            values[8] = 9;
        } catch (NoSuchFieldError e) {}
        table = values;
    }
}
