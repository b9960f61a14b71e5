package unnamed

/** ScreenUtils under this name. */
typealias ScreenSizeUtils = com.elvovel.app.florida.commonlib.utils.ScreenUtils
