package image

/** Told whether the crop view's image loaded. */
typealias LoadCallback = (Any?) -> Unit
