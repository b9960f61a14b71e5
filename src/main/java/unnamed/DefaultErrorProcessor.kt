package unnamed

/** 默认的请求错误处理，即 [NetworkErrorProcessor] */
typealias DefaultErrorProcessor = NetworkErrorProcessor
