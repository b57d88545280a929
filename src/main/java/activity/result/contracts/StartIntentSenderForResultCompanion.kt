package activity.result.contracts

/**
 * Intent action and extra keys shared by the intent sender request contracts.
 */
class StartIntentSenderForResultCompanion private constructor()  {
    /**
     * These keys are shared by RequestSingleContract and StartIntentSenderForResult. Changing a
     * value breaks matching with anything reading the same key.
     */
    internal companion object {
        internal const val ACTION_INTENT_SENDER_REQUEST =
                "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"

        internal const val EXTRA_INTENT_SENDER_REQUEST =
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"

        internal const val EXTRA_ACTIVITY_OPTIONS_BUNDLE =
                "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
    }

}
