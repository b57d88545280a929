package callback

import android.os.Handler
import android.os.Message
import resource.PooledResource

/** Recycles the resources posted to it (message 1) on its handler's thread. */
class HandlerCallback(val mode: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Returning false for other messages lets the handler's own handleMessage deal with them.
        if (msg.what != 1) return false
        (msg.obj as PooledResource).recycle()
        return true
    }
}
