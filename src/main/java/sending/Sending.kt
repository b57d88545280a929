package sending

/** A report waiting to be sent. */
interface SendRequest

/** Told when a report could not be sent. */
interface ErrorCallback {
    /**
     * willRetry tells whether another attempt at this report will follow.
     */
    fun onError(request: SendRequest, willRetry: Boolean)
}
