package unnamed

/** 可追加额外桥、并能回传结果的分发器，即 [SyncBridgeHandler] */
typealias ExtraBridgeProcessor = SyncBridgeHandler
