package unnamed

/** The same client as [NetClientManager], under the name NetApiManager reads it by. */
typealias NetClientProvider = NetClientManager
