package encoding

import java.io.File

/** Options of an encode. */
class EncodeOptions

/** Writes a decoded resource to a file. */
interface ResultEncoder {
    fun getPriority(i: EncodeOptions): Int
    /**
     * resource is nullable, so implementations must handle a null resource.
     */
    fun writeToFile(resource: Any?, file: File, i: EncodeOptions): Boolean
}
