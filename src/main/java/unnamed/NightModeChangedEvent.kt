package unnamed

/** The app switched between night and day mode. */
class NightModeChangedEvent(val isNight: Boolean)
