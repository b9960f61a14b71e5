package unnamed

/** GioHybridHelper under this name. */
typealias PageFilterManager = com.elvovel.app.florida.common.GioHybridHelper
