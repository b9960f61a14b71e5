package unnamed

/** NCFeatureUtils under its short name. */
typealias rg4 = com.elvovel.app.florida.utils.NCFeatureUtils
