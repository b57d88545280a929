package tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import dismiss.DismissType;
import kotlin.jvm.functions.Function0;
import placement.Placement;
import placement.Side;
import style.Styler;

/**
 * A tooltip over the whole window: the window is dimmed except for its target view, with an
 * indicator and a message box next to the target. A tap dismisses it and runs its listener.
 */
public class TooltipView extends FrameLayout {
    /**
     * paint, antiAliasPaint, bounds, targetBounds, placement, the views and the animation are
     * never created here. They must be set before layout, draw or show.
     */
    public Paint paint;
    public Paint antiAliasPaint;
    public Rect bounds;
    public Rect targetBounds;
    public int indicatorLayout;
    public int messageLayout;
    public Styler currentStyler;
    public Placement placement;
    public DismissType dismissType;
    public AlphaAnimation fadeInAnimation;
    public View indicatorView;
    public View messageView;

    private boolean passThrough;
    private Function0<kotlin.Unit> listener;
    private View targetView;
    private Integer messageGravity;
    private int insetLeft, insetTop, insetRight, insetBottom;

    /**
     * The view has only this constructor, so XML inflation, which uses the two-argument one, can't
     * create it.
     */
    public TooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPassThrough(boolean passThrough) {
        this.passThrough = passThrough;
    }

    public void setDismissType(DismissType dismissType) {
        this.dismissType = dismissType;
    }

    public void setStyler(Styler styler) {
        this.currentStyler = styler;
        paint.setColor(styler.getDimColor());
        // CLEAR makes the target's rounded rect transparent within the dim, so the target shows
        // through.
        antiAliasPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setListener(Function0<kotlin.Unit> listener) {
        this.listener = listener;
    }

    public void setIndicatorLayout(int layout) {
        this.indicatorLayout = layout;
    }

    public void setMessageLayout(int layout) {
        this.messageLayout = layout;
    }

    public void setMessageGravity(Integer gravity) {
        this.messageGravity = gravity;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setInsetBottom(int inset) {
        this.insetBottom = inset;
    }

    public void setInsetTop(int inset) {
        this.insetTop = inset;
    }

    public void setInsetLeft(int inset) {
        this.insetLeft = inset;
    }

    public void setInsetRight(int inset) {
        this.insetRight = inset;
    }

    public void setTitle(CharSequence title) {
        // messageView must be set before setTitle or setDescription.
        TextView view = messageView.findViewById(com.image.compress.and.convert.R.id.tipsy_title);
        view.setText(title);
    }

    /** The description is the text of the message box's button, which dismisses the tooltip. */
    public void setDescription(CharSequence description) {
        TextView view = messageView.findViewById(com.image.compress.and.convert.R.id.tipsy_button);
        view.setText(description);
        // A tap on the button dismisses the tooltip, which also runs the listener.
        view.setOnClickListener(v -> dismiss());
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        // Already removed; returning here keeps the listener from running a second time.
        if (parent == null) {
            return;
        }
        // Removed before the listener runs, so the listener already sees the tooltip gone.
        parent.removeView(this);
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds in this view's own coordinates, with the origin at 0,0.
        bounds.set(0, 0, right - left, bottom - top);
        if (targetView == null) {
            targetBounds.setEmpty();
        } else {
            int[] self = new int[2];
            int[] target = new int[2];
            getLocationInWindow(self);
            targetView.getLocationInWindow(target);
            // Target position relative to this view: a target at window 100,300 with this view at
            // 0,24 gives 100,276.
            int x = target[0] - self[0];
            int y = target[1] - self[1];
            targetBounds.set(x, y, x + targetView.getWidth(), y + targetView.getHeight());
        }
        // The tooltip goes below only when BOTTOM is asked for and the indicator plus message fit
        // above the bottom inset; otherwise it goes above.
        boolean below = placement.getSide() == Side.BOTTOM
                && targetBounds.bottom + indicatorView.getMeasuredHeight() + messageView.getMeasuredHeight()
                <= bounds.bottom - insetBottom;
        int indicatorX = targetBounds.centerX() - indicatorView.getMeasuredWidth() / 2;
        int indicatorY = below ? targetBounds.bottom : targetBounds.top - indicatorView.getMeasuredHeight();
        indicatorView.layout(indicatorX, indicatorY, indicatorX + indicatorView.getMeasuredWidth(),
                indicatorY + indicatorView.getMeasuredHeight());
        int width = messageView.getMeasuredWidth();
        int height = messageView.getMeasuredHeight();
        // Centred on the target, then clamped between the insets, with the left inset winning when
        // the message is too wide. For example, width 300, right 1080, insets 16 and centre 1000
        // turn 850 into 764.
        int messageX = Math.max(insetLeft, Math.min(targetBounds.centerX() - width / 2, bounds.right - insetRight - width));
        // Above the target it is kept below insetTop, so it may overlap the indicator when space
        // runs out.
        int messageY = below ? indicatorY + indicatorView.getMeasuredHeight() : Math.max(insetTop, indicatorY - height);
        messageView.layout(messageX, messageY, messageX + width, messageY + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dims the whole view first; the CLEAR rect then cuts the target out of it.
        canvas.drawRect(bounds, paint);
        // Empty when there is no target, so the whole window stays dimmed.
        if (!targetBounds.isEmpty()) {
            float radius = currentStyler.getCornerRadius();
            canvas.drawRoundRect(new RectF(targetBounds), radius, radius, antiAliasPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Event coordinates are relative to this view, the same frame as targetBounds.
        boolean onTarget = targetBounds.contains((int) event.getX(), (int) event.getY());
        if (passThrough && onTarget) {
            // Returning false lets the touch reach the views beneath, so the target stays usable.
            return false;
        }
        // Dismisses on finger up only: anywhere accepts any spot, and otherwise only taps on the
        // target count.
        if (event.getAction() == MotionEvent.ACTION_UP && (dismissType == DismissType.anywhere || onTarget)) {
            dismiss();
        }
        // Consumes every other touch, so the views beneath get none.
        return true;
    }
}
