package app.callbacks;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ConfigHolder {
    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion(null);
    public final int value;
    public final int minValue;
    public final int maxValue;
    public final Function1<Resources, Boolean> listener;

    /**
     * Keeps the value together with its bounds; nothing here checks that value lies between
     * minValue and maxValue.
     */
    public ConfigHolder(int value, int minValue, int maxValue, Function1<Resources, Boolean> listener) {
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.listener = listener;
    }
}
