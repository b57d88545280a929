/*
 * Mutable holder for one fling's running flag, view, scroller, runnable and callbacks.
 */
package app.zoom;

public final class FlingState {
    public boolean running;
    public Object view;
    public Object onCancel;
    public Object onFinish;
    public Object scroller;
    public Object runnable;
}
