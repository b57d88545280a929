/*
 * Pairs a target with a kind code, and the kind decides both the target's type and what happens
 * when the observed view attaches or detaches. Kind 0 registers a touch-exploration listener on
 * attach and removes it on detach. Kind 1 starts an engine host on attach and cancels its
 * coroutine scopes on detach, and kind 3 releases a zoom controller on detach. Kind 4 requests
 * insets on attach, while kinds 5 and 6 drop a popup's global layout listener on detach; all three
 * remove themselves from the view, so each fires once.
 */
package app.listeners

import android.view.View
import app.zoom.ZoomController
import app.zoom.ZoomLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import app.engine.EngineHost
import kotlinx.coroutines.cancel
import menu.CascadingPopup
import menu.StandardPopup
import state.StateHolder
import util.ThreadChecks
import views.ViewInsets
import views.ViewRegistry

class MultiAttachStateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnAttachStateChangeListener {
    private fun onAttachNoopA(view: View) {}
    private fun onAttachNoopB(view: View) {}
    private fun onAttachNoopC(view: View) {}
    private fun onAttachNoopD(view: View) {}
    private fun onAttachNoopE(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        when {
            kind == 0 -> {
                (target as TouchExplorationHelper).run {
                    val manager = accessibilityManager
                    // Registration needs a listener, an accessibility manager and the helper
                    // itself being attached; if any of these is missing, the attach passes without
                    // registering.
                    if (touchExplorationListener != null && manager != null && isAttachedToWindow) {
                        manager.addTouchExplorationStateChangeListener(touchExplorationListener!!)
                    }
                }
            }
            kind == 1 -> {
                (target as EngineHost).onAttachToWindow()
            }
            kind == 2 -> {
                (target as StateHolder).javaClass
            }
            kind == 3 -> onAttachNoopC(view)
            kind == 4 -> {
                val targetView = target as View
                // Removing itself before requesting insets makes this a one-shot: later attaches
                // of the same view do not request insets again.
                targetView.removeOnAttachStateChangeListener(this)
                val weakHashMap = ViewRegistry.entries
                ViewInsets.requestApply(targetView)
            }
            else -> onAttachNoopA(view)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when {
            kind == 0 -> {
                (target as TouchExplorationHelper).run {
                    val callback = touchExplorationListener
                    if (callback != null) {
                        accessibilityManager?.removeTouchExplorationStateChangeListener(callback)
                    }
                }
            }
            kind == 1 -> {
                (target as EngineHost).run {
                    // Both scopes are set to null after cancelling, so a second detach fails these
                    // null checks and skips the whole block.
                    if (scope != null) {
                        ThreadChecks.checkMainThread()
                        // The engine's scope is torn down first, with its lifecycle observer
                        // removed. Only then is the host's own scope cancelled with the reason
                        // onDetachFromWindow.
                        val engineScope = engine.scope
                        if (engineScope != null) {
                            engine.lifecycle?.removeObserver(engine.lifecycleObserver)
                            engine.trace("setCoroutineScope")
                            engineScope.cancel()
                            engine.scope = null
                        }
                        scope!!.cancel("onDetachFromWindow")
                        scope = null
                    }
                }
            }
            kind == 2 -> {
                (target as StateHolder).javaClass
            }

            kind == 3 -> {
                ((target as ZoomLayout).controller as ZoomController).release()
            }
            kind == 4 -> onAttachNoopE(view)
            kind == 5 -> {
                (target as CascadingPopup).run {
                    val viewTreeObserver = treeObserver
                    if (viewTreeObserver != null) {
                        // A ViewTreeObserver that is no longer alive throws when it is used, so
                        // the view's current observer replaces it before the layout listener is
                        // removed.
                        if (!viewTreeObserver.isAlive) {
                            treeObserver = view.viewTreeObserver
                        }
                        treeObserver!!.removeGlobalOnLayoutListener(layoutListener)
                    }
                }
                view.removeOnAttachStateChangeListener(this)
            }
            kind == 6 -> {
                (target as StandardPopup).run {
                    val viewTreeObserver = treeObserver
                    if (viewTreeObserver != null) {
                        if (!viewTreeObserver.isAlive) {
                            treeObserver = view.viewTreeObserver
                        }
                        treeObserver!!.removeGlobalOnLayoutListener(layoutListener)
                    }
                }
                view.removeOnAttachStateChangeListener(this)
            }
            kind == 7 -> {
            }
            else -> {
            }
        }
    }
}
