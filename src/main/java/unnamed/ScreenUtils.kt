package unnamed

/** com.elvovel.app.florida.commonlib.utils.ScreenUtils, imported under this package. */
typealias ScreenUtils = com.elvovel.app.florida.commonlib.utils.ScreenUtils
