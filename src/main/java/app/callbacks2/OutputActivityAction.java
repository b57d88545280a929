/*
 * Kotlin no-argument callback bound to an OutputActivity, where kind picks the action: kind 0
 * leaves the output screen and any other kind builds its content through onCreateContent. invoke
 * returns Unit.INSTANCE in every case.
 */
package app.callbacks2;

import android.content.Intent;

import com.image.compress.and.convert.ui.HomeActivity;
import com.image.compress.and.convert.ui.OutputActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutputActivityAction implements Function0 {
    public final OutputActivity activity;
    public final int kind;

    public OutputActivityAction(OutputActivity outputActivity, int kind) {
        this.kind = kind;
        this.activity = outputActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        OutputActivity outputActivity = this.activity;
        switch (kind) {
            case 0:
                // An activity opened in creation mode just finishes; otherwise HomeActivity is
                // started first and then this screen finishes.
                if (outputActivity.isCreation) {
                    outputActivity.finish();
                    break;
                } else {
                    Intent intent = new Intent(outputActivity, HomeActivity.class);
                    // setFlags replaces any existing flags, so exactly these three are set;
                    // CLEAR_TOP with SINGLE_TOP lets an existing HomeActivity in the task take the
                    // intent instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    outputActivity.startActivity(intent);
                    outputActivity.finish();
                    break;
                }
            default:
                outputActivity.onCreateContent();
                break;
        }
        return unit;
    }
}
