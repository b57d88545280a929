package app.callbacks

/** The shared after-interstitial action, as app.actions.InterstitialAction (its mode picks the job). */
typealias InterstitialAction = app.actions.InterstitialAction
