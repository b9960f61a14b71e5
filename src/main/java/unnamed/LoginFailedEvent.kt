package unnamed

/** 登录失败 */
class LoginFailedEvent
