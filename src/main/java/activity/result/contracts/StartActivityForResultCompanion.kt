package activity.result.contracts

/**
 * Empty companion of [StartActivityForResult]; it has no members.
 */
class StartActivityForResultCompanion private constructor()
