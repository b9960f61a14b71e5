/*
 * Builds analytics parameter maps for job cards and sends click and exposure events through
 * Gio.track. Both click paths and the exposure loop get their base map from getDataMap, then copy
 * caller extras on top. The exposure loop starts just after PitTracker.startPit for the job page
 * and tab, and calls addPit once for each job it reports.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PitTracker

object GioJobData {

    fun contentItemClick(
        data: Job, position: Int, specialPageSource: String? = null, tabIndex: Int,
        extraParams: HashMap<String, String>? = null,
    ) {
        // getDataMap returns a new map, so extras can be merged in; an extra key that matches a
        // base key replaces its value.
        val params = getDataMap(data, position, specialPageSource, tabIndex)
        extraParams?.forEach {
            params[it.key] = it.value
        }
        Gio.track(
            "jobCardCLick", params
        )
    }

    /** For any list item: only a Job is reported; gioParams go along as extra params. */
    fun contentItemClick(
        data: com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean, position: Int, tabIndex: Int,
        gioParams: HashMap<String, String>?,
    ) {
        (data as? Job)?.let { contentItemClick(it, position, null, tabIndex, gioParams) }
    }

    /**
     * 上报从上次已上报的坑位之后到 position（含）为止的职位卡片曝光
     */
    fun contentItemView(
        dataList: List<Any>, position: Int,
        specialPageSource: String? = null,
        tabIndex: Int, extraParams: HashMap<String, String>? = null,
    ) {
        // Visits startPit+1 through position inclusive: startPit 2 and position 5 visit indices 3,
        // 4 and 5, and a start past position visits nothing.
        for (i in PitTracker.startPit(Gio.PageType.JOB, tabIndex)+1 until position+1) {
            // Returns rather than continues, because every later index would also be past the end.
            if (dataList.isEmpty() || dataList.size <= i) return
            val jobData = dataList[i] as? Job
            // Non-Job entries send no event and get no addPit call.
            jobData?.let {
                val params = getDataMap(it, i, specialPageSource, tabIndex)
                extraParams?.forEach { param ->
                    params[param.key] = param.value
                }
                Gio.track("jobCardShow", params)
                PitTracker.addPit(Gio.PageType.JOB, tabIndex)
            }
        }

    }

    fun getDataMap(
        data: Job, position: Int, specialPageSource: String? = null, tabIndex: Int
    ): HashMap<String, String> {

        val positionType: String
        val pageSource: String
        // Only recruitType 1, 2 and 3 get labels, and any other value leaves both empty. For 1 and
        // 2 a non-null specialPageSource replaces the default page source, but 3 always uses its
        // fixed one.
        when (data.recruitType) {
            1 -> {
                positionType = "校招"
                pageSource = specialPageSource ?: "校招广场"
            }

            2 -> {
                positionType = "实习"
                pageSource = specialPageSource ?: "实习广场"
            }

            3 -> {
                positionType = "社招"
                pageSource = "社招广场"
            }

            else -> {
                positionType = ""
                pageSource = ""
            }
        }


        // positionType fills both positionType_var and jobModel_var. vip_var is "true" only when
        // jobBoostScore exists and vip is true.
        return hashMapOf<String, String>(
            "positionID_var" to data.id.toString(),
            "train_id_var" to (data.jobExpInfo?.expId ?: ""),
            "rccm_reason_var" to (data.jobExpInfo?.recReason ?: ""),
            "train_tag_var" to (data.jobExpInfo?.expTag ?: ""),
            "jobName_var" to data.jobName,
            "positionType_var" to positionType,
            "jobTopTag_var" to "",
            "jobCity_var" to data.jobCity,
            "pit_var" to position.toString(),
            "pageSource_var" to pageSource,
            "channel_var" to "",
            "activity_var" to "",
            "vip_var" to (data.jobBoostScore?.vip == true).toString(),
            "logid_var" to PitTracker.getLogId(Gio.PageType.JOB, tabIndex),
            "jobModel_var" to positionType,
            "traceid_var" to (data.jobExpInfo?.traceId ?: ""),
            "entityId_var" to (data.jobExpInfo?.entityId.let { if (it == 0L) "" else it.toString() }),
            "trackId_var" to (data.jobExpInfo?.trackId.toString()),
            "dolphin_var" to (data.jobExpInfo?.dolphin?:""),
            "ADType_var" to if(data.adTop) "1" else "0"
        )
    }

}
