package activity.result.contracts

/**
 * Empty companion of [RequestMultiplePermissionsContract]; it has no members.
 */
class StartActivityForResultCompanion private constructor()
