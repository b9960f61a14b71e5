package unnamed

import com.elvovel.app.florida.modules.jobV2.GioJobData
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio

/** Show and click reports of the job cards of a list tab; items that are not a Job are not reported. */
object ContentTracker {

    /** Reports the card at position as shown, with the tab's params added to the card's own. */
    fun contentItemView(data: NCCommonItemBean?, position: Int, index: Int, exposureId: HashMap<String, String>? = null) {
        // Null and non-Job items return before any params are built or sent.
        val job = data as? Job ?: return
        val params = GioJobData.getDataMap(job, position, null, index)
        // The tab's params are added last, so they overwrite card params with the same key.
        exposureId?.let { params.putAll(it) }
        Gio.track("jobCardShow", params)
    }

    /**
     * Non-Job items are skipped, as for shows.
     */
    fun contentItemClick(data: NCCommonItemBean?, position: Int, index: Int, exposureId: HashMap<String, String>? = null) {
        val job = data as? Job ?: return
        GioJobData.contentItemClick(job, position, null, index, exposureId)
    }
}
