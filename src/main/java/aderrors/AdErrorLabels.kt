package aderrors

import com.google.android.gms.ads.AdError

/**
 * Short categories of ad errors, used in event names ("load_fail_<label>_inter") and by the error
 * policy ("stop_ads_on_error": js, no_fill, network).
 */
object AdErrorLabels {
    const val NO_FILL = "no_fill"
    const val NETWORK = "network"
    const val JS = "js"
    const val OTHER = "other"

    /** No-fill codes 3 and 9 and network code 2 decide first; otherwise the message does. */
    fun labelOf(error: AdError): String = when (error.code) {
        // The code decides before the message, so a no-fill code with a network message is still
        // no_fill.
        3, 9 -> NO_FILL
        2 -> NETWORK
        else -> labelOf(error.message)
    }

    fun labelOf(message: String?): String {
        val msg = message?.lowercase() ?: return OTHER
        // A null message gives OTHER. Lowercasing makes the matching case-insensitive, and the
        // first match wins.
        return when {
            "no fill" in msg -> NO_FILL
            "network" in msg -> NETWORK
            "javascript" in msg -> JS
            else -> OTHER
        }
    }
}
