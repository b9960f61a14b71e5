package unnamed

/** 一键登录授权页已拉起 */
class AuthPageStartEvent
