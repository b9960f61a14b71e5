package unnamed

/** 调试工具面板中的一项，即 [DevUtilDevItem] */
typealias DevUtilTypeData = DevUtilDevItem
