package unnamed

/** The grant state of each permission asked for. */
typealias PermissionResult = PermissionResultHolder
