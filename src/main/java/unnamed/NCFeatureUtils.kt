package unnamed

/** NCFeatureUtils under this name. */
typealias NCFeatureUtils = com.elvovel.app.nc_core.utils.NCFeatureUtils
