/*
 * A SeekBar that keeps a drawable held by a TintHelper in step with the view. The theme is checked
 * first, then the helper is created and reads its settings from the same attributes and style as
 * the bar. Afterwards the helper's drawable follows the view's drawable state, skips transitions
 * when the view jumps to its current state, and is drawn on each onDraw call.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintSeekBar extends SeekBar {
    public final TintHelper helper;

    public TintSeekBar(Context context, AttributeSet attributeSet) {
        // 2130904159 is the seek bar style attribute
        super(context, attributeSet, 2130904159);
        TintManager.checkTheme(getContext(), this);
        this.helper = new TintHelper(this);
        this.helper.loadFromAttributes(attributeSet, 2130904159);
    }

    @Override
    public final void drawableStateChanged() {
        // super runs first so that getDrawableState reflects the new state. setState returns true
        // only when the drawable's look changed, and only then is a redraw requested.
        super.drawableStateChanged();
        TintHelper tintHelper = this.helper;
        Drawable drawable = tintHelper.drawable;
        View view = tintHelper.view;
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            // Ends any running state animation so the drawable shows its final state at once.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after super, so its output lies over the bar.
        this.helper.draw(canvas);
    }
}
