package unnamed

/** 用户的求职意向职位已更新 */
class CareerJobChangedEvent
