package unnamed

/** 登录完成后关闭登录相关页面：[loginMethod] 为登录方式，[fromPath] 为来源页面路径 */
class CloseActivityEvent(val loginMethod: String?, val fromPath: String?)
