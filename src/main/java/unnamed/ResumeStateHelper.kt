package unnamed

import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver
import com.elvovel.app.nowpick.biz.resume.entity.ResumeState

/** 简历状态 tab 的查找 */
object ResumeStateHelper {

    /** processStatus 对应的 tab 下标，没有时为 -1 */
    fun getIndexByResumeStates(processStatus: ResumeDeliver.ProcessStatus, states: List<ResumeState>): Int =
        states.indexOfFirst { it.processStatus == processStatus.status }
}
