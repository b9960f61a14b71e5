package unnamed

/** 桥调用的分发器，同 [JsBridgeProcessor] */
typealias BridgeProcessor = JsBridgeProcessor
