package app.adunit

/** A rewarded SCAR ad and the listener it tells of earned rewards. */
class RewardedAdWrapper(val listener: RewardListener) {
    /**
     * It has a single method, so a Kotlin lambda can stand in for it.
     */
    fun interface RewardListener {
        fun onUserEarnedReward()
    }
}
