package unnamed

import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob

/**
 * null and an empty list compare equal. Order and FilterJob.equals decide the rest.
 */
object FilterJobUtils {
    /** 两个职位列表逐项相等（都为空也算相等） */
    fun equalsJobList(a: List<FilterJob>?, b: List<FilterJob>?): Boolean = (a ?: emptyList<FilterJob>()) == (b ?: emptyList<FilterJob>())
}
