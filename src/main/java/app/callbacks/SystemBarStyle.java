package app.callbacks;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    /**
     * A Kotlin-style companion, so Java callers write SystemBarStyle.Companion.auto(...).
     */
    public static final SystemBarStyleCompanion Companion = new SystemBarStyleCompanion(null);
    public final int lightScrim;
    public final int darkScrim;
    /**
     * Always 0 when built by Companion.auto; dark mode then comes from detectDarkMode.
     */
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;

    /**
     * A system bar style: its scrim in light and dark mode, its night mode, and how dark mode is
     * detected.
     */
    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
