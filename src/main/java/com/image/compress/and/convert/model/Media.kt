/*
 * Describes one image file with its size, dimensions, rotation and selection flag, and can refill
 * missing dimensions from the file itself. Dimensions count as missing when either side is zero.
 * rotatedWidth and rotatedHeight swap the stored sides when orientation is 90 or 270.
 */
package com.image.compress.and.convert.model

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface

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
     * Alias for isSelected; the JvmName annotations keep its JVM accessors from clashing with
     * those generated for isSelected.
     */
    var selected: Boolean
        @JvmName("selectedOf") get() = isSelected
        @JvmName("selectOf") set(value) { isSelected = value }

    fun hasInvalidData(): Boolean {
        return width == 0 || height == 0
    }

    fun rotatedWidth(): Int {
        return when (orientation) {
            // For example, a 4000x3000 image at 90 degrees reports a width of 3000.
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

    /**
     * Reads the width, height and rotation again from the file when they are missing; a file that
     * can't be read keeps them at zero.
     */
    fun updateInvalidData() {
        if (!hasInvalidData()) return
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return
        width = bounds.outWidth
        height = bounds.outHeight
        // Rotation falls back to 0 when EXIF can't be read.
        orientation = try {
            ExifInterface(path).rotationDegrees
        } catch (e: Exception) {
            0
        }
    }
}
