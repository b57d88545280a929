package text;

import android.widget.TextView;

/** Helper state of a text view. */
public final class TextViewHelper {
    public final TextView textView;

    /**
     * The field is final, so a helper serves one text view for its whole life.
     */
    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
