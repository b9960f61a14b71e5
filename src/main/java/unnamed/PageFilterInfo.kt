package unnamed

/** GioHybridHelper under this name. */
typealias PageFilterInfo = com.elvovel.app.florida.common.GioHybridHelper
