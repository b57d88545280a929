package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** A kotlinx.serialization serializer that JsonFormat reads and writes values with. */
interface Serializer : KSerializer<Any?> {
    /**
     * A Java-style accessor for KSerializer's descriptor property.
     */
    fun descriptor(): SerialDescriptor = descriptor
}
