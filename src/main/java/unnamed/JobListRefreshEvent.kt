package unnamed

/** 职位列表需要刷新 */
class JobListRefreshEvent
