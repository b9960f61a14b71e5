package unnamed

/** The ad SDK start-up state, as GroMoreSdkManager keeps it. */
typealias SdkInitManager = GroMoreSdkManager
