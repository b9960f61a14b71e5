/*
 * Builds analytics parameter maps for Job, Moment and ContentVo items on the user page and reports
 * clicks to Gio. getTrackMap and socialDataClick pick one private builder by the runtime type of
 * params.data, and each builder turns the item's fields into "_var" keys. getTrackMap then adds
 * position, log id and page name, while socialDataClick sends the map to Gio.track under a
 * per-type event name.
 */
package com.elvovel.app.florida.modules.userPage

import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import java.util.Date
import unnamed.PageFilterManager
import unnamed.PageStackTracker

object GioUserData {

    // 当前列表的数据
    var dataList: List<NCCommonItemBean>? = ArrayList()

    /**
     * params.data must be a Job or the cast throws. For example, recruitType 2 sets both
     * positionType_var and jobModel_var to "实习" with pageSource_var "新版个人主页", while recruitType 4
     * leaves all three empty.
     */
    private fun jobMap(params: UserPageParams): MutableMap<String, Any?> {
        val data = params.data as Job

        // 1是校招 2是实习 3是社招
        var jobModel = when(data.recruitType) {
            1 -> "校招"
            2 -> "实习"
            3 -> "社招"
            else -> ""
        }
        var pageSource = "新版个人主页"
        // 未知招聘类型时不带页面来源
        if (jobModel.isEmpty()) {
            pageSource = ""
        }

        // vip_var is "true" only when jobBoostScore exists and its vip is true. An entityId of 0
        // becomes "", but a null jobExpInfo makes entityId_var and trackId_var the text "null",
        // because toString is called on a nullable value.
        return hashMapOf(
            "positionID_var" to data.id.toString(),
            "train_id_var" to (data.jobExpInfo?.expId ?: ""),
            "rccm_reason_var" to (data.jobExpInfo?.recReason ?: ""),
            "train_tag_var" to (data.jobExpInfo?.expTag ?: ""),
            "jobName_var" to data.jobName,
            "positionType_var" to jobModel,
            "jobCity_var" to data.jobCity,
            "pageSource_var" to pageSource,
            "vip_var" to (data.jobBoostScore?.vip == true).toString(),
            "jobModel_var" to  jobModel,
            "traceid_var" to (data.jobExpInfo?.traceId ?: ""),
            "entityId_var" to if(data.jobExpInfo?.entityId == 0L) "" else data.jobExpInfo?.entityId.toString(),
            "trackId_var" to data.jobExpInfo?.trackId.toString(),
            "dolphin_var" to (data.jobExpInfo?.dolphin ?: "")
        )
    }

    private fun momentMap(params: UserPageParams): MutableMap<String, Any?> {
        val moment = params.data as Moment
        val map = mutableMapOf<String, Any?>(

            "contentType_var" to "动态",

            "contentMode_var" to moment.getMomentMode(),
            "contentID_var" to StringUtil.check(moment.momentData?.id),
            "replyNumber_var" to StringUtil.check(moment.frequencyData?.totalCommentCnt?.toString()),
            "likeNumber_var" to StringUtil.check(moment.frequencyData?.likeCnt?.toString()),
            "viewNumber_var" to StringUtil.check(moment.frequencyData?.viewCnt?.toString()),
            // 筛选维度“页面标识”
            "pageFilter2_var" to PageFilterManager.pageFilter2,
            // 话题或频道名称
            "contentTopic_var" to if(moment.subjectData?.isNotEmpty() == true) moment.subjectData?.get(0)?.content ?: "" else "",
            "isHookJob" to moment.hookJobReportValue,
            "isComment" to moment.getCommentType(),
            "mountType_var" to moment.mountTypeValue
        )
        // 发布时间
        val createdAt = moment.momentData?.createdAt ?: 0
        // Timestamps are epoch milliseconds passed to Date. publishDate_var, and likewise
        // updateTime_var below, is added only when the value is positive, so a missing or zero
        // time leaves the key out.
        if(createdAt > 0L) {
            val createTime = Date(moment.momentData!!.createdAt!!)
            val publishDate = DateUtil.getSecondFormatStrV2(createTime)
            map.put("publishDate_var", publishDate)
        }
        // 修改时间
        val editTime = moment.momentData?.editTime ?: 0
        if(editTime > 0L) {
            val updateTime = DateUtil.getSecondFormatStrV2(Date(moment.momentData!!.editTime!!))
            map.put("updateTime_var", updateTime)
        }
        // 设置投放参数
        Gio.filterTrackParams(moment.extraInfo)?.let {map.putAll(it)}
        return map
    }

    private fun postMap(params: UserPageParams): MutableMap<String, Any?> {
        val moment  = params.data as ContentVo
        // Nullable values go through toString, so missing counts or ids give "null" rather than
        // "". A null subjectData gives contentTopic_var "null", while an empty list gives "".
        // isInteraction_var is "否" only when the comment and like counts are both exactly 0. Both
        // dates are always present, because a missing time falls back to Date(0).
        val map = mutableMapOf<String, Any?>(

            "contentType_var" to "帖子",
            "contentID_var" to moment.contentData?.id.toString(),
            "authorID_var" to (moment.userBrief?.userId).toString(),
            "replyNumber_var" to moment.frequencyData?.totalCommentCnt.toString(),
            "likeNumber_var" to moment.frequencyData?.likeCnt.toString(),
            "viewNumber_var" to moment.frequencyData?.viewCnt.toString(),
            "isInteraction_var" to if(moment.frequencyData?.totalCommentCnt == 0 && moment.frequencyData?.likeCnt == 0 ) "否" else "是",
            "publishDate_var" to DateUtil.getSecondFormatStr(Date(moment.contentData?.createTime ?: 0)),
            "updateTime_var" to  DateUtil.getSecondFormatStr(Date(moment.contentData?.editTime ?: 0)),
            "contentName_var" to moment.contentData?.title.toString(),

            // 话题或频道名称
            "contentTopic_var" to ((if(moment.subjectData?.isEmpty() == true) "" else moment.subjectData?.get(0)?.content).toString()),
            "invitationType_var" to if(moment.contentData?.newReferral == true) "内推帖" else "普通帖",
            "isHookJob" to moment.hookJobReportValue,
            "isComment" to moment.getCommentType(),
            "mountType_var" to moment.mountTypeValue,

            )

        // extraInfo entries are merged after the fixed keys, so a same-named key from extraInfo
        // replaces the fixed value.
        Gio.filterTrackParams(moment.extraInfo)?.let {map.putAll(it)}
        return map
    }

    fun getTrackMap(userPageParams: UserPageParams): MutableMap<String, Any?> {
        // Any type other than ContentVo or Moment falls through to jobMap, so the data must then
        // be a Job.
        val map = when (userPageParams.data) {
            is ContentVo -> {
                postMap(userPageParams)
            }
            is Moment -> {
                momentMap(userPageParams)
            }
            else -> {
                jobMap(userPageParams)
            }
        }
        return map.apply {
            put("logid_var", userPageParams.logId)
            put("pit_var",  userPageParams.position.toString())
            put("pageName_var", PageStackTracker.thisPathName)
            if(userPageParams.data is NCExtraCommonItemBean) {
                // This merge runs last, so for NCExtraCommonItemBean data its entries override any
                // same-named key above, including logid_var and pageName_var.
                Gio.filterTrackParams((userPageParams.data as NCExtraCommonItemBean).extraInfo)?.let {putAll(it)}
            }
        }
    }

    /**
     * 点击帖子
     */
    fun socialDataClick(userPageParams: UserPageParams) {

        // An unknown type yields an empty map and is still tracked as contentItemClick. This map
        // carries no logid, position or page name.
        val map = when (userPageParams.data) {
            is ContentVo -> {
                postMap(userPageParams)
            }
            is Moment -> {
                momentMap(userPageParams)
            }
            is Job -> {
                jobMap(userPageParams)
            }
            else -> {
                hashMapOf()
            }
        }

        if(userPageParams.data is Job) {
            Gio.track("jobCardCLick", map)
        } else {

            Gio.track("contentItemClick", map)
        }
    }

}
