package unnamed

/** 关闭资料完善页 */
class DismissActivityEvent
