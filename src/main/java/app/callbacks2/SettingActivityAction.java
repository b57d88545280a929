/*
 * Kotlin one-argument callback that unboxes its argument as an Integer and passes it to the
 * SettingActivity's applyValue; all three kind branches make that same call, so kind does not
 * change the outcome.
 */
package app.callbacks2;

import com.image.compress.and.convert.ui.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingActivityAction implements Function1<Object, Unit> {
    public final SettingActivity activity;
    public final int kind;

    public SettingActivityAction(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingActivity settingActivity = this.activity;
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException for every kind.
        int value = ((Integer) obj).intValue();
        switch (kind) {
            case 0: {
                settingActivity.applyValue(value);
                break;
            }
            case 1: {
                settingActivity.applyValue(value);
                break;
            }
            default: {
                settingActivity.applyValue(value);
                break;
            }
        }
        return unit;
    }
}
