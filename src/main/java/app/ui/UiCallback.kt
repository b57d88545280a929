package app.ui

/** A type tag of UI callbacks; it declares nothing. */
interface UiCallback
