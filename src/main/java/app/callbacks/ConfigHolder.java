package app.callbacks;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ConfigHolder {
    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion(null);
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;

    /**
     * A system bar style: its scrim in light and dark mode, its night mode, and how dark mode is
     * detected.
     */
    public ConfigHolder(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
