package app.util

/** Holds one value. */
class ValueHolder(@JvmField var value: Any?)
