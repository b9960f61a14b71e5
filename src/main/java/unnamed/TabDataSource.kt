package unnamed

import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab

/** A pager adapter whose pages follow a list of job tabs. */
interface TabDataSource {
    /**
     * The list itself is never null, but it may be empty.
     */
    fun setTabData(jobTabList: List<JobTab>)
}
