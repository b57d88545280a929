package app.dispatch

/** The state of a permission request, as a permission callback is told it. */
class PermissionState(val permission: String, val granted: Boolean)
