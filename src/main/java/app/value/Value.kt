package app.value

/** A value marker; EmptyValue is the one that holds nothing. */
interface Value
