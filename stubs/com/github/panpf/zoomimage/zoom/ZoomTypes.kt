/* Stand-ins for zoomimage's Alignment and ContentScale (io.github.panpf.zoomimage is not served
 * here): where content sits in its container, and how it is scaled to it. */
package com.github.panpf.zoomimage.zoom

enum class Alignment { TopStart, Center, BottomEnd }

enum class ContentScale { None, FillBounds, Fit, Crop, Inside }
