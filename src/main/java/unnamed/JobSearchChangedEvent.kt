package unnamed

/** 职位搜索条件有变化 */
class JobSearchChangedEvent
