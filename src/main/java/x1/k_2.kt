package x1

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's disk cache strategies under their minified names: b none, c the source data only. */
object k_2 {
    @JvmField
    val b: DiskCacheStrategy = DiskCacheStrategy.NONE

    @JvmField
    val c: DiskCacheStrategy = DiskCacheStrategy.DATA
}
