package unnamed

/** NCCommonChooseListIconItem under this name. */
typealias NCCommonMenuItem = com.elvovel.app.florida.common.bean.NCCommonChooseListIconItem
