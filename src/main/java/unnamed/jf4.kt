package unnamed

/** SyncBridgeHandler (the processor extra bridges are added to) under its short name. */
typealias jf4 = SyncBridgeHandler
