package o1

/** A chip's internal checked-change wrapper (Material, minified): the group it reports to, [b]. */
class d_2(@JvmField val b: Any?)
