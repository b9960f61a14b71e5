package unnamed

/** PermissionRequester2 under this name. */
typealias PermissionRequests = unnamed.PermissionRequester2
