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
                // A screen opened in creation mode just closes; otherwise home is relaunched first
                // so the user does not land on an empty back stack.
                if (outputActivity.isCreation) {
                    outputActivity.finish();
                    break;
                } else {
                    Intent intent = new Intent(outputActivity, (Class<?>) HomeActivity.class);
                    // Intent flags for relaunching home are passed as a combined raw value; keep
                    // them together with the intent.
                    intent.setFlags(604012544);
                    outputActivity.startActivity(intent);
                    outputActivity.finish();
                    break;
                }
            default:
                int value = OutputActivity.defaultValue;
                outputActivity.onCreateContent();
                break;
        }
        return unit;
    }
}
