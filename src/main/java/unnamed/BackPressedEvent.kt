package unnamed

/** 登录页按了返回 */
class BackPressedEvent
