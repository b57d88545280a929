package placement

/** Where a tooltip's message goes: the side of its target, and its alignment along that side. */
class Placement {
    /**
     * A new Placement starts at BOTTOM and CENTER through the enums' getDefault.
     */
    var side: Side = Side.getDefault()
    var alignment: Alignment = Alignment.getDefault()
}

enum class Side {
    TOP, BOTTOM;

    companion object {
        @JvmStatic
        fun getDefault() = BOTTOM
    }
}

enum class Alignment {
    START, CENTER, END;

    companion object {
        @JvmStatic
        fun getDefault() = CENTER
    }
}
