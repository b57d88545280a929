package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads an image's EXIF tags (androidx ExifInterface). */
class ExifReader(input: InputStream) {
    /**
     * ExifInterface reads the tags from the stream here, so the stream must still be open at
     * construction.
     */
    private val exif = ExifInterface(input)

    /** The integer value of [tag], or [default] when it is missing. */
    fun getInt(default: Int, tag: String) = exif.getAttributeInt(tag, default)
}
