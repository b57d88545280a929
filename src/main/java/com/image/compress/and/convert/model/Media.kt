package com.image.compress.and.convert.model

data class Media(
    val id: Long,
    val name: String,
    val path: String,
    val size: Long,
    var width: Int,
    var height: Int,
    var orientation: Int,
    val date: Long,
    val contentUri: String,
    var isSelected: Boolean = false
) {
    /**
     * Zero width or height means the dimensions were not read, so aspect ratio and scaling cannot
     * be computed.
     */
    fun hasInvalidData(): Boolean {
        return width == 0 || height == 0
    }

    /**
     * Only 90 and 270 swap axes; any other orientation value, including 180, keeps the stored
     * width.
     */
    fun rotatedWidth(): Int {
        return when (orientation) {
            90, 270 -> height
            else -> width
        }
    }

    fun rotatedHeight(): Int {
        return when (orientation) {
            90, 270 -> width
            else -> height
        }
    }
}
