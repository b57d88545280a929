/*
 * Kotlin no-argument callback bound to a ViewerActivity: kind 0 builds its content through
 * onCreateContent, and any other kind, not just 1, finishes the activity; it returns Unit.INSTANCE
 * in both cases.
 */
package app.callbacks2;

import com.image.compress.and.convert.ui.ViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewerActivityAction implements Function0 {
    public final ViewerActivity activity;
    public final int kind;

    public ViewerActivityAction(ViewerActivity viewerActivity, int kind) {
        this.kind = kind;
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewerActivity viewerActivity = this.activity;
        switch (kind) {
            case 0: {
                viewerActivity.onCreateContent();
                break;
            }
            default: {
                viewerActivity.finish();
                break;
            }
        }
        return unit;
    }
}
