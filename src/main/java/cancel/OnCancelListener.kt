package cancel

/** The listener of a cancellation signal: the platform's. */
typealias OnCancelListener = android.os.CancellationSignal.OnCancelListener
