package unnamed

/** 错误码判断，即 [NetErrorUtils] */
typealias ErrorCodeUtils = NetErrorUtils
