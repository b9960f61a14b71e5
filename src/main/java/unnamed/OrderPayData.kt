package unnamed

/** MakeOrderResult under this name. */
typealias OrderPayData = MakeOrderResult
