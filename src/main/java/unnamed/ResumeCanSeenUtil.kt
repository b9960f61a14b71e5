/*
 * Holds one shared count of resumes the user can still view, loaded from the server and reduced
 * locally.
 */
package unnamed

/**
 * 已看到的简历，会扣除hr的“查看简历的点数”，该util的作用是根据 查看的简历数量 动态更新显示的 剩余可看简历数量
 */
object ResumeCanSeenUtil {

    var cntResumeCanSeen: Int = 0
    private var canSeenJob:BaseCoroutineScope?=null

    /**
     * 根据接口获取剩余可看简历数量
     */
    fun getCanSeenResumes(){
        // Cancelling the earlier request first stops a slower, older response from overwriting a
        // newer count.
        canSeenJob?.cancel()
        canSeenJob = scopeNet {
            CandidateApi.service().getCanSeenResumes()
        }.success {
            // A missing data or curSeenPoint gives 0, the same as a failed request.
            cntResumeCanSeen = it.data?.curSeenPoint?:0
        }.failed {
            cntResumeCanSeen = 0
        }.launch()
    }

    /**
     * 本地减少一个数量
     */
    fun reduceCnt(){
        cntResumeCanSeen-=1
        // Clamps at zero, so 0 - 1 = -1 becomes 0.
        if (cntResumeCanSeen <= 0){
            cntResumeCanSeen = 0
        }
    }
}
