package ads

import aderrors.AdErrorLabels

/**
 * Ad-error guard (AdsManager.rateLimiter). Failures are recorded by key; the error policy from the
 * config ("stop_ads_on_error") decides what they stop: a JavaScript error stops all ads, a no-fill
 * stops the key that failed, a network error suspends all ads until the network is back.
 */
class AdErrorGuard {
    var stopOnJs = false
    var stopOnNoFill = false
    var stopOnNetwork = false

    /** Set on a network error under the policy; lifted when the network is available again. */
    var suspended = false

    /**
     * Once set, stopped stays true for this guard's life. Only suspended can be lifted.
     */
    private var stopped = false
    private val blockedKeys = HashSet<String>()
    val failures = HashMap<String, Int>()

    /** True while no ad may load at all. */
    fun isLimitReached(): Boolean = stopped || suspended

    /** True once the key's ads have stopped. */
    fun isKeyBlocked(key: String): Boolean = key in blockedKeys

    fun recordFailure(msg: String?, key: String) {
        // The count goes up for every failure, whatever the label or the policy.
        failures[key] = (failures[key] ?: 0) + 1
        // Labels other than these three, and labels whose flag is off, change nothing else.
        when (AdErrorLabels.labelOf(msg)) {
            AdErrorLabels.JS -> if (stopOnJs) stopped = true
            AdErrorLabels.NO_FILL -> if (stopOnNoFill) blockedKeys.add(key)
            AdErrorLabels.NETWORK -> if (stopOnNetwork) suspended = true
        }
    }
}
