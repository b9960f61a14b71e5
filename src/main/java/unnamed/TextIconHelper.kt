package unnamed

/** 在文字前后拼接图标，即 [IconTextUtils] */
typealias TextIconHelper = IconTextUtils
