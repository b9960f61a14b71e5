package unnamed

/**
 * All behaviour comes from RouterServiceHolder. This object adds nothing but its name.
 */
object ServiceProviderLocator : RouterServiceHolder()
