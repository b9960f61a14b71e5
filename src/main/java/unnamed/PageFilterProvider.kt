package unnamed

/** GioHybridHelper under this name. */
typealias PageFilterProvider = com.elvovel.app.florida.common.GioHybridHelper
