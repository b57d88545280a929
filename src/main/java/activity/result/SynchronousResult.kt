package activity.result

/** The answer a contract gives at once, without launching anything. */
class SynchronousResult<out T>(val value: T)
