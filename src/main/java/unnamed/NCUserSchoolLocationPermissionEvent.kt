package unnamed

/** Asks for the location permission of the school page; the subscriber answers through [callback]. */
class NCUserSchoolLocationPermissionEvent(val callback: (isGranted: Boolean) -> Unit)
