package serial

/** A serializer's description of a class (kotlinx serialization): its element names and types. */
class GeneratedDescriptor(val serialName: String, val elementNames: List<String>, private val elements: List<GeneratedDescriptor>) {
    fun serialName() = serialName

    /**
     * Throws IndexOutOfBoundsException for an index outside elements.
     */
    fun elementDescriptor(index: Int) = elements[index]
}
