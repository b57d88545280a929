/* Stand-in for zoomimage's fling step runnable (io.github.panpf.zoomimage is not used here). */
package animation

interface AnimationEndAction : Runnable
