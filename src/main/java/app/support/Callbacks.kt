package app.support

/** AdsManager's default callback set, picked by kind; nothing reads it yet. */
class Callbacks(val kind: Int)
