package app.actions

/** The output page's click action: ActionDispatcher mode 13 (interstitial "interView", then view). */
typealias OutputPageAction = app.core.ActionDispatcher
