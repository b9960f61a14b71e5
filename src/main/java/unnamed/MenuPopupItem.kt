package unnamed

/** An item of the common menu popup: NCCommonChooseListIconItem. */
typealias MenuPopupItem = com.elvovel.app.florida.common.bean.NCCommonChooseListIconItem
