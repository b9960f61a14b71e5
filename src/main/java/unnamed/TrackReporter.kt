package unnamed

import com.elvovel.app.florida.modules.jobV2.GioJobData
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio

/**
 * Show and click reports of one job card of a list, with the page's own params added to the card's
 * (GioJobData's map); items that are not a Job are not reported.
 */
object TrackReporter {

    fun contentItemView(
        data: NCCommonItemBean?, position: Int, specialPageSource: String?, tabIndex: Int,
        params: HashMap<String, String>? = null,
    ) {
        // Null data and items that are not a Job end here, with no report.
        val job = data as? Job ?: return
        val map = GioJobData.getDataMap(job, position, specialPageSource, tabIndex)
        // Page params go in after the card's own, so on a shared key the page's value wins.
        params?.let { map.putAll(it) }
        Gio.track("jobCardShow", map)
    }

    fun contentItemClick(
        data: NCCommonItemBean?, position: Int, specialPageSource: String?, tabIndex: Int,
        params: HashMap<String, String>? = null,
    ) {
        val job = data as? Job ?: return
        // For clicks, params go to GioJobData as they are instead of being merged here.
        GioJobData.contentItemClick(job, position, specialPageSource, tabIndex, params)
    }
}
