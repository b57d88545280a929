package migration

/** Which keys a migration moves. */
enum class MigrationKeys { ALL }

/** The step that copies the old values, by [mode] (3: the default copy of a preferences migration). */
class MigrationStep(val mode: Int, val completion: Any?)
