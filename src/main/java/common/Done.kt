package common

/** The "no value" result of the merged actions (kotlin.Unit). */
object Done {
    @JvmField
    val INSTANCE: Unit = Unit
}
