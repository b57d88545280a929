package bridge;

/** Turns one of the app's components on or off. */
public final class ComponentToggle {
    private ComponentToggle() {}

    public static void setComponentEnabled(android.content.Context context, String className, boolean enabled) {
        // DONT_KILL_APP keeps the app running through the change. false sets DISABLED, not the
        // manifest default, and the state lasts across restarts.
        context.getPackageManager().setComponentEnabledSetting(new android.content.ComponentName(context, className),
                enabled ? android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED : android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                android.content.pm.PackageManager.DONT_KILL_APP);
    }
}
