package unnamed

/** The local root of hybrid pages, as HybridPathUtil gives it. */
typealias WebPathHelper = HybridPathUtil
