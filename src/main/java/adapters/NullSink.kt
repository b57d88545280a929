package adapters

import java.io.OutputStream

/** An output that drops everything written to it. */
class NullSink : OutputStream() {
    /**
     * Each byte is discarded. The inherited bulk writes go through this method and are dropped
     * too.
     */
    override fun write(b: Int) {}
}
