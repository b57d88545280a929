package app.cleanup

/** Shortens a crash's stack trace before it is stored. */
interface Cleaner {
    /**
     * The array may hold nulls, and so may the result.
     */
    fun trimStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?>
}
