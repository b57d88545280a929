/* Stand-in for zoomimage's zoom engine type (io.github.panpf.zoomimage is not served here). */
package geometry

typealias ZoomEngine = app.engine.ZoomableEngine
