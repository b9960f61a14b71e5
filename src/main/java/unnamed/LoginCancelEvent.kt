package unnamed

/** 用户取消了登录 */
class LoginCancelEvent
