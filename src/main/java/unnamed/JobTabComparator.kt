package unnamed

import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab

/** 判断新拉取的职位 tab 列表与当前的是否不同（数量或任一 tab 内容不同） */
object JobTabComparator {
    /**
     * Null counts as empty, so null against an empty list is no change; tabs compare in order by
     * equals.
     */
    fun isTabListDiff(newList: List<JobTab>?, oldList: List<JobTab>?): Boolean = (newList ?: emptyList<JobTab>()) != (oldList ?: emptyList<JobTab>())
}
