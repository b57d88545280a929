package resource

/** A pooled resource, given back with recycle(). */
interface CropInterAdAction {
    fun recycle()
}
