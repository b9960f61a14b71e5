package unnamed

/** NCFeatureUtils under its short name. */
typealias rg4 = com.elvovel.app.nc_core.utils.NCFeatureUtils
