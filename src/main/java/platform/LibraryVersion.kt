package platform

/** The version of one library, for the user agent. */
data class LibraryVersion(val name: String, val version: String)
