package unnamed

/** 文本高亮与图标拼接，即 NCFeatureUtils */
typealias HighlightUtil = com.elvovel.app.nc_core.utils.NCFeatureUtils
