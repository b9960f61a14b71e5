package unnamed

/** NightModeHelper under this name. */
typealias ThemeManager = unnamed.NightModeHelper
