/*
 * Zero-argument function that runs one of three actions on a CreationActivity, chosen by an
 * integer fixed at construction: 0 finishes the activity, 1 runs its primary action, and any other
 * value its secondary action; every path returns Unit.
 */
package app.creation;

import com.image.compress.and.convert.media.CreationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreationActionFunction implements Function0 {
    public final CreationActivity activity;
    public final int val$action;

    public CreationActionFunction(CreationActivity creationActivity, int action) {
        this.val$action = action;
        this.activity = creationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.val$action;
        Unit unit = Unit.INSTANCE;
        CreationActivity creationActivity = this.activity;
        switch (action) {
            case 0:
                creationActivity.finish();
                return unit;
            case 1:
                creationActivity.onPrimaryAction();
                return unit;
            // Any code other than 0 or 1, such as 2 or -1, lands here.
            default:
                creationActivity.onSecondaryAction();
                return unit;
        }
    }
}
