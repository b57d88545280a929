package fragments

import android.util.Log

/** The fragment manager's log switch. */
object FragmentLog {
    /**
     * Uses the tag "FragmentManager", so that tag's log level turns this on.
     */
    fun isLoggable(level: Int) = Log.isLoggable("FragmentManager", level)
}
