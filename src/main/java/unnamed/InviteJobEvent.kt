package unnamed

/** 用职位 [jobId] 邀请候选人 */
class InviteJobEvent(val jobId: Long)
