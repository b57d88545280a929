package bidi

/** Finds the direction of a text from its characters. */
interface DirectionAlgorithm

/** Text directions known by name. */
object TextDirections {
    /** The first strong character decides. */
    val DEFAULT = object : DirectionAlgorithm {}
}
