package util

import android.os.Looper

/** Checks that view state is touched on the main thread only. */
object ThreadChecks {
    /**
     * myLooper is null on threads without a looper, which also fails the check.
     */
    fun checkMainThread() =
        check(Looper.myLooper() == Looper.getMainLooper()) { "This must be called on the main thread" }
}
