package app.animation

/** The shared end-of-animation runnable, as app.callbacks.AnimationEndAction (its mode picks the step). */
typealias AnimationEndAction = app.callbacks.AnimationEndAction
