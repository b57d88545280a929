package app.ads

/** A type tag that AdsConfigParser carries; it declares nothing. */
interface CompressDelayedAction
