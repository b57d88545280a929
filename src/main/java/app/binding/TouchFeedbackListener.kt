/*
 * Touch listener whose kind selects the behavior. Kind 0 gives press feedback and does its own
 * click detection, while kind 1 and every other kind hand the event to outside handlers and return
 * their result.
 */
package app.binding

import android.view.MotionEvent
import android.view.View
import com.inmobi.media.F7
import com.inmobi.media.Xb

class TouchFeedbackListener(val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                when (event.action) {
                    // A press shrinks the view to 90% on both axes over 100 ms.
                    MotionEvent.ACTION_DOWN -> {
                        view.animate().scaleX(0.9f).setDuration(100).start();
                        view.animate().scaleY(0.9f).setDuration(100).start();
                    }
                    MotionEvent.ACTION_UP -> {
                        // A view rotated on any axis skips the bounds test and clicks on every
                        // release.
                        if (view.rotation != 0f || view.rotationX != 0f || view.rotationY != 0f) {
                            view.performClick()
                        } else {
                            val location = IntArray(2)
                            view.getLocationOnScreen(location)

                            val viewLeft = location[0]
                            val viewTop = location[1]

                            val x = event.rawX
                            val y = event.rawY

                            // Edges count as inside. For a view at screen position (100, 200)
                            // sized 50 by 40, a release at (150, 240) clicks but a release at
                            // (151, 240) does not.
                            if (x >= viewLeft && x <= viewLeft + view.width &&
                                y >= viewTop && y <= viewTop + view.height
                            ) {
                                view.performClick()
                            }
                        }
                        view.animate().scaleX(1f).setDuration(100).start();
                        view.animate().scaleY(1f).setDuration(100).start();
                    }
                    // A cancelled gesture restores the scale without a click.
                    MotionEvent.ACTION_CANCEL -> {
                        view.animate().scaleX(1f).setDuration(100).start();
                        view.animate().scaleY(1f).setDuration(100).start();
                    }
                }
                // Returning true consumes every event, so the view's onTouchEvent is skipped and
                // clicks come only from the performClick calls above.
                return true
            }
            1 -> {
                return F7.a(view, event)
            }
            else -> {
                return Xb.a(view, event)
            }
        }
    }


}
