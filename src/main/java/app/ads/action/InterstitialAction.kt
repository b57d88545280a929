package app.ads.action

/** What runs once an interstitial is over (shown, skipped or failed): [interstitialEvent]. */
interface InterstitialAction : () -> Unit {
    fun interstitialEvent()

    /**
     * This lets the action be passed wherever a plain () -> Unit is expected.
     */
    override fun invoke() = interstitialEvent()
}
