package sqlite

/** An open helper of one database. */
interface Helper {
    /**
     * Closes the database the helper holds; call it once the helper is no longer used.
     */
    fun close()
}

/** What a database helper is made from. */
class HelperConfig(val context: Any?, val name: Any?, val callback: Any?, val useNoBackup: Boolean)

/** Makes the open helper of a database. */
interface HelperFactory {
    fun createHelper(config: HelperConfig): Helper
}
