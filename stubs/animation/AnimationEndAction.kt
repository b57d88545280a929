/* Stand-in for zoomimage's fling step runnable (io.github.panpf.zoomimage is not served here). */
package animation

interface AnimationEndAction : Runnable
