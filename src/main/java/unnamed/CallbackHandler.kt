package unnamed

/** 把桥调用结果回传给 H5，同 [BridgeHandler] */
typealias CallbackHandler = BridgeHandler
