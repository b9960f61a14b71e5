package unnamed

/** The bridge processor extra bridges are added to: SyncBridgeHandler. */
typealias ProcessorBridge = SyncBridgeHandler
