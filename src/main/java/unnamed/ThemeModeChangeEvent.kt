package unnamed

/** The app switched between night and day mode: NightModeChangedEvent. */
typealias ThemeModeChangeEvent = NightModeChangedEvent
