package app.process

/** A running process of this app. */
interface ProcessInfo {
    val processName: String
    val pid: Int
    val importance: Int
    val defaultProcess: Boolean
}

class ProcessInfoValue(
    override val processName: String,
    override val pid: Int,
    override val importance: Int,
    override val defaultProcess: Boolean,
) : ProcessInfo

/** Builds a ProcessInfo; setMask has bits 1, 2 and 4 for pid, importance and defaultProcess once set. */
class ProcessInfoBuilder {
    var processName: String? = null
    var pid = 0
    var importance = 0
    var defaultProcess = false
    var setMask: Byte = 0

    fun build(): ProcessInfo {
        val name = processName
        // Mask 7 means pid, importance and defaultProcess were all set; mask 3 (no defaultProcess)
        // throws.
        if (name == null || setMask.toInt() != 7) throw IllegalStateException("Missing required properties")
        return ProcessInfoValue(name, pid, importance, defaultProcess)
    }
}
