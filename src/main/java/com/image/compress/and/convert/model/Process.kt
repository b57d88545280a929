/*
 * Lists the operation kinds, each with two string resource ids for its labels. Advance and
 * Creation reuse the Compress resource ids for both labels.
 */
package com.image.compress.and.convert.model

import com.image.compress.and.convert.R

// ed: label for a finished process, ing: label while it is running
enum class Process(val ed: Int, val ing: Int) {
    Compress(R.string.slide_indicator_compress, R.string.progress_items_compressing),
    Convert(R.string.slide_indicator_convert, R.string.progress_items_converting),
    Advance(R.string.slide_indicator_compress, R.string.progress_items_compressing),
    Crop(R.string.slide_indicator_crop, R.string.progress_items_cropping),
    Flip(R.string.slide_indicator_flip, R.string.progress_items_flipping),
    Creation(R.string.slide_indicator_compress, R.string.progress_items_compressing)
}
