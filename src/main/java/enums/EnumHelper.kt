package enums

/** Values of an enum kept as plain ints: the ordinals 1 to count. */
object EnumHelper {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
