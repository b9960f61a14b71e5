package unnamed

/** 当前查看的职位切换为 [jobId] */
class JobChangeEvent(val jobId: Long?)
