package widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * Tick mark of a seek bar: read from the AppCompat attributes and drawn at each step.
 */
public final class TintHelper {
    public final View view;
    public Drawable drawable;

    public TintHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attributeSet,
                androidx.appcompat.R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        drawable = a.getDrawable(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMark);
        // The TypedArray must not be used after recycle; the drawable read from it stays valid.
        a.recycle();
        if (drawable != null) {
            // The callback lets the drawable invalidate the seek bar when it changes.
            drawable.setCallback(view);
            if (drawable.isStateful()) {
                // Matches the tick to the bar's current state from the start.
                drawable.setState(view.getDrawableState());
            }
        }
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        // The cast holds: the constructor only takes a SeekBar.
        SeekBar bar = (SeekBar) view;
        int count = bar.getMax();
        // No ticks when max is 1 or less, or without a drawable.
        if (drawable == null || count <= 1) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A negative intrinsic size means none; the tick is then 2 px wide. Width 9 gives halfW 4,
        // bounds -4..4.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        drawable.setBounds(-halfW, -halfH, halfW, halfH);
        // Example: width 300, padding 10 each side, max 4 give 70 px between ticks.
        float spacing = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) count;
        // Restored below, so the translations don't reach later drawing.
        int saveCount = canvas.save();
        canvas.translate(bar.getPaddingLeft(), bar.getHeight() / 2f);
        // Inclusive: max + 1 ticks, the first and last at the track's ends.
        for (int i = 0; i <= count; i++) {
            drawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
