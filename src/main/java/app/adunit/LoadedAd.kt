package app.adunit

/** A SCAR full-screen ad once loaded. */
interface LoadedAd
