package app.view

/** Checks that engine state is changed on the main thread only. */
object ViewFinder {
    fun verifyState() = util.ThreadChecks.checkMainThread()
}
