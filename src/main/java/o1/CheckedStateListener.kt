package o1

/** A chip's internal checked-state listener (as Material's): the group it reports to, [group]. */
class CheckedStateListener(@JvmField val group: Any?)
