package unnamed

/** 职位 tab 需要重新拉取 */
class JobTabRefreshEvent
