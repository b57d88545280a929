/* Stand-ins for zoomimage's Alignment and ContentScale (the registry's 1.1.0-alpha05 holds neither,
 * and its core needs okio 3, which clashes with app.hpack's okio 1): where content sits in its
 * container, and how it is scaled to it. */
package com.github.panpf.zoomimage.zoom

enum class Alignment { TopStart, Center, BottomEnd }

enum class ContentScale { None, FillBounds, Fit, Crop, Inside }
