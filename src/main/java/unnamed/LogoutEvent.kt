package unnamed

/** 已退出登录 */
class LogoutEvent
