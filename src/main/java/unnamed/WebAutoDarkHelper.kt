package unnamed

/** The web page night mode, as nh4 (NightModeKt) sets it. */
typealias WebAutoDarkHelper = nh4
