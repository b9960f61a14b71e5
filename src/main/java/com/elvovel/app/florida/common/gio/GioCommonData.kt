/*
 * Builds analytics payloads for feed items and sends them through Gio.track as click, like and
 * exposure events. Each public handler calls getDataMap, which picks a per-type builder from the
 * runtime class of CommonPageParams.data and then merges the caller's extraInfo on top.
 * socialDataDispatch reports exposures for a range of list positions, using PitManager to find
 * where reporting for this page type and tab left off. After each reported item it advances
 * PitManager, so repeated calls do not report the same slots again.
 */
package com.elvovel.app.florida.common.gio

import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import java.util.Date
import unnamed.PageFilterProvider

object GioCommonData : GioPageData {

    /**
     * Mutable on purpose: socialDataDispatch overwrites data and position for each item it
     * reports, so after that call the caller's instance holds the last reported item and its
     * index.
     */
    data class CommonPageParams (
        var pageType: Gio.PageType,
        var data: NCCommonItemBean? = null,
        var dataList: List<Any?>? = null,
        var position : Int = 0,
        var pageName : String = "",
        var tabIndex : Int = 0,
        var tabName1 : String = "",
        var extraInfo: Map<String, String>? = null
    )

    /**
     * Job and OfficialJob both send jobCardCLick and every other type sends contentItemClick. For
     * a data type getDataMap does not handle, the event is still sent, with an empty map.
     */
    override fun socialDataClick(commonPageParams: CommonPageParams) {
        val dataMap = getDataMap(commonPageParams) ?: emptyMap()
        if (commonPageParams.data is Job) {
            Gio.track("jobCardCLick", dataMap)
        } else if (commonPageParams.data is OfficialJob) {
            Gio.track("jobCardCLick", dataMap)
        } else {
            Gio.track("contentItemClick", dataMap)
        }
    }

    /**
     * Unlike the click handler, nothing is tracked when getDataMap returns null. The copy made by
     * toMutableMap receives the interaction fields, and that copy is what gets sent.
     */
    override fun socialDataLike(commonPageParams: CommonPageParams, isLike: Boolean) {
        getDataMap(commonPageParams)?.toMutableMap()?.apply {
            put("interactiveType_var", if (isLike) "点赞" else "取消点赞")
            put("shareType_var", "")
            put("debug_var", "1")
            Gio.track("contentInteractive", this)
        }
    }

    /**
     * Reports exposure for each list index from start + 1 up to position inclusive. With start 2
     * and position 5, indices 3, 4 and 5 are visited. When start is at or past position, the range
     * is empty and nothing is sent.
     */
    override fun socialDataDispatch(commonPageParams: CommonPageParams) {
        val dataList = commonPageParams.dataList
        //打点之前的数据不打点
        val start = PitManager.startPit(commonPageParams.pageType, commonPageParams.tabIndex)
        for (i in (start + 1) until (commonPageParams.position + 1)) {
            // An index beyond the list is skipped but the loop keeps going, so a short or null
            // list only reduces what gets reported.
            if (!dataList.isNullOrEmpty() && dataList.size > i) {
                val item = dataList[i]
                // Skeleton placeholders and entries that are not NCCommonItemBean are skipped
                // entirely, without a track call or addPit.
                if (item is NCCommonItemBean && item !is Skeleton) {
                    // getDataMap reads data and position from the params object, so both are set
                    // to the current item before the map is built; position becomes its pit_var.
                    commonPageParams.data = item
                    commonPageParams.position = i
                    // A bean type with no builder still gets an exposure event, carrying only
                    // pit_var "0".
                    val dataMap = getDataMap(commonPageParams) ?: mapOf("pit_var" to "0")
                    if (item is Job) {
                        Gio.track("jobCardShow", dataMap)
                    } else if (item is OfficialJob) {
                        Gio.track("jobCardShow", dataMap)
                    } else {
                        Gio.track("contentItemView", dataMap)
                    }
                    // Called once per reported item, which moves PitManager's count forward for
                    // this page type and tab.
                    PitManager.addPit(commonPageParams.pageType, commonPageParams.tabIndex)
                }
            }
        }
    }

    /**
     * Returns null when data is null or of a type not listed below. extraInfo is merged after the
     * builder runs, so its keys override any the builder set.
     */
    private fun getDataMap(params: CommonPageParams): MutableMap<String, Any?>? {
        var result: MutableMap<String, Any?>? = null
        when (params.data) {
            is ContentVo -> result = contentMap(params) /* contentItemClick */
            is Job -> result = jobMap(params)/* jobCardCLick */
            is Moment -> result = momentMap(params) /* contentItemClick */
            is ListQuestion -> result = questionV2Map(params) /* contentItemClick */
            is SubjectCard -> result = subjectCardMap(params)
            is TagToCompany -> result = tagToCompanyMap(params) /* contentItemClick */
            is OfficialJob -> result = officialJobMap(params) /* jobCardCLick */
        }
        result?.apply {
            params.extraInfo?.also { putAll(it) }
        }
        return result
    }

    /**
     * Nullable fields passed through toString() become the text "null". A missing create or edit
     * time becomes Date(0), so the epoch is formatted. isInteraction_var is "否" only when both
     * counts are exactly 0; null counts give "是". contentTopic_var is "" for an empty subject list
     * but "null" when the list itself is null.
     */
    private fun contentMap(params: CommonPageParams): MutableMap<String, Any?> {
        val vo = params.data as ContentVo
        val map: MutableMap<String, Any?> = mutableMapOf(
            "contentType_var" to "帖子",
            "contentID_var" to vo.contentData?.id.toString(),
            "circleName_var" to "",
            "authorID_var" to vo.userBrief?.userId.toString(),
            "pit_var" to params.position.toString(),
            "logid_var" to PitManager.getLogId(params.pageType, params.tabIndex),
            "replyNumber_var" to vo.frequencyData?.totalCommentCnt.toString(),
            "likeNumber_var" to vo.frequencyData?.likeCnt.toString(),
            "viewNumber_var" to vo.frequencyData?.viewCnt.toString(),
            "isInteraction_var" to if (vo.frequencyData?.totalCommentCnt == 0 && vo.frequencyData?.likeCnt == 0) "否" else "是",
            "pageName_var" to params.pageName,
            "publishDate_var" to DateUtil.getSecondFormatStr(Date(vo.contentData?.createTime ?: 0)),
            "updateTime_var" to DateUtil.getSecondFormatStr(Date(vo.contentData?.editTime ?: 0)),
            "contentName_var" to vo.contentData?.title.toString(),
            "contentTopic_var" to if (vo.subjectData?.isEmpty() == true) "" else vo.subjectData?.get(0)?.content.toString(),
            "contentMode_var" to "",
            "extlog_var" to "",
            "invitationType_var" to if (vo.contentData?.newReferral == true) "内推帖" else "普通帖",
            "pageTab1_var" to params.tabName1,
            "pageFilter2_var" to PageFilterProvider.pageFilter2,
            "isHookJob" to vo.hookJobReportValue,
            "isStickers" to vo.getCardActivityIconReportValue(),
            "isComment" to vo.getCommentType(),
            "ifAiAnswer_var" to vo.AIExpReportValue,
            "mountType_var" to vo.mountTypeValue
        )
        // Filtered item-level params are merged last here and override the fixed keys. The params'
        // extraInfo can still override them in getDataMap.
        Gio.filterTrackParams(vo.extraInfo)?.also {
            map.putAll(it)
        }
        return map
    }

    /**
     * logid_var always comes from HOME_JOB, whatever params.pageType is. entityId_var is "" only
     * for 0, and a null jobExpInfo gives "null". trackId_var also gives "null" when it is missing.
     */
    private fun jobMap(params: CommonPageParams): MutableMap<String, Any?> {
        val job = params.data as Job
        // 1:校招 2:实习 3:社招
        val contentType: String = when (job.recruitType) {
            1 -> "校招"
            3 -> "社招"
            2 -> "实习"
            else -> ""
        }
        val map: MutableMap<String, Any?> = mutableMapOf(
            "contentType_var" to "职位",
            "positionID_var" to job.id.toString(),
            "jobName_var" to job.jobName,
            "positionType_var" to contentType,
            "jobTopTag_var" to "",
            "jobCity_var" to job.jobCity,
            "pit_var" to params.position.toString(),
            "pageSource_var" to params.pageName,
            "channel_var" to "",
            "activity_var" to "",
            "pageName_var" to params.pageName,
            "vip_var" to (job.jobBoostScore?.vip ?: false).toString(),
            """logid_var""" to PitManager.getLogId(Gio.PageType.HOME_JOB),
            "jobModel_var" to contentType,
            "tabType_var" to params.tabName1,
            "ADType_var" to if (job.adTop) "1" else "0",
            "tab_var" to "",
            "train_id_var" to (job.jobExpInfo?.expId ?: ""),
            "rccm_reason_var" to (job.jobExpInfo?.recReason ?: ""),
            "train_tag_var" to (job.jobExpInfo?.expTag ?: ""),
            "traceid_var" to (job.jobExpInfo?.traceId ?: ""),
            "dolphin_var" to (job.jobExpInfo?.dolphin ?: ""),
            "entityId_var" to job.jobExpInfo?.entityId.let { if (it == 0L) "" else it.toString() },
            "trackId_var" to job.jobExpInfo?.trackId.toString()
        )

        // The job's own extraInfo overrides the fixed keys above when it has entries.
        job.extraInfo?.also {
            if (it.isNotEmpty()) {
                map.putAll(it)
            }
        }
        return map
    }

    /**
     * Counts and IDs go through StringUtil.check rather than bare toString, unlike contentMap.
     */
    private fun momentMap(params: CommonPageParams): MutableMap<String, Any?> {
        val moment = params.data as Moment

        val map: MutableMap<String, Any?> = mutableMapOf(
            "pageTab1_var" to params.tabName1,
            "contentMode_var" to moment.getMomentMode(),
            "contentType_var" to "动态",
            "pageName_var" to params.pageName,
            "contentID_var" to StringUtil.check(moment.momentData?.id),
            "replyNumber_var" to StringUtil.check(moment.frequencyData?.totalCommentCnt?.toString()),
            "likeNumber_var" to StringUtil.check(moment.frequencyData?.likeCnt?.toString()),
            "viewNumber_var" to StringUtil.check(moment.frequencyData?.viewCnt?.toString()),
            "pageFilter2_var" to PageFilterProvider.pageFilter2,
            "contentTopic_var" to if (!moment.subjectData.isNullOrEmpty()) moment.subjectData?.get(0)?.content ?: "" else "",
            "isHookJob" to moment.hookJobReportValue,
            "isStickers" to moment.getCardActivityIconReportValue(),
            "isComment" to moment.getCommentType(),
            "ifAiAnswer_var" to moment.AIExpReportValue,
            "mountType_var" to moment.mountTypeValue
        )

        // The date keys are only added when the timestamp is positive, so a missing or zero time
        // leaves the key out rather than formatting the epoch. The !! calls depend on this check.
        val createdAt = moment.momentData?.createdAt ?: 0L
        if (createdAt > 0) {
            map["publishDate_var"] = DateUtil.getSecondFormatStrV2(Date(moment.momentData!!.createdAt!!))
        }
        val editTime = moment.momentData?.editTime ?: 0L
        if (editTime > 0) {
            map["updateTime_var"] = DateUtil.getSecondFormatStrV2(Date(moment.momentData!!.editTime!!))
        }
        Gio.filterTrackParams(moment.extraInfo)?.also {
            map.putAll(it)
        }

        return map
    }

    /**
     * A reduced job payload: ADType_var is fixed at "0", and logid_var uses HOME_JOB as in jobMap.
     */
    private fun officialJobMap(params: CommonPageParams): MutableMap<String, Any?> {
        val job = params.data as OfficialJob
        val map: MutableMap<String, Any?> = mutableMapOf(
            "pageSource_var" to params.pageName,
            "logid_var" to PitManager.getLogId(Gio.PageType.HOME_JOB),
            "positionID_var" to job.jobId.toString(),
            "channel_var" to "",
            "jobName_var" to job.jobTitle.toString(),
            "ADType_var" to "0",
            "pit_var" to params.position.toString(),
            "tabType_var" to params.tabName1,
            "tab_var" to ""
        )

        // As with Job, a non-empty extraInfo on the item overrides the keys above.
        job.extraInfo?.also {
            if (it.isNotEmpty()) {
                map.putAll(it)
            }
        }

        return map
    }

    /**
     * collectNumber_var is built from followCount, and it is the only value here not passed
     * through StringUtil.check.
     */
    private fun questionV2Map(params: CommonPageParams): MutableMap<String, Any?> {
        val listQuestion = params.data as ListQuestion
        val map: MutableMap<String, Any?> = mutableMapOf(
            "pageTab1_var" to params.tabName1,
            "questionID_var" to StringUtil.check(listQuestion.id),
            "questionName_var" to StringUtil.check(listQuestion.title),
            "replyNumber_var" to StringUtil.check(listQuestion.commentCount.toString()),
            "collectNumber_var" to listQuestion.followCount.toString(),
            "contentType_var" to "题目"
        )
        return map
    }

    /**
     * Only topic name and type are set unless the nested card item is a ContentVo or a Moment.
     */
    private fun subjectCardMap(params: CommonPageParams): MutableMap<String, Any?> {
        val subjectCard = params.data as SubjectCard
        val map: MutableMap<String, Any?> = mutableMapOf(
            "pageTab1_var" to params.tabName1,
            "topicName_var" to subjectCard.subject.content,
            "contentType_var" to "话题",
        )
        // The counts come from that nested item. replyNumber_var uses commentCnt here, whereas
        // contentMap and momentMap use totalCommentCnt.
        val subjectData = subjectCard.data?.data
        subjectData?.also {
            if (it is ContentVo) {
                val frequencyData = it.frequencyData
                map.put("viewNumber_var", StringUtil.check(frequencyData?.viewCnt?.toString()))
                map.put("replyNumber_var", StringUtil.check(frequencyData?.commentCnt?.toString()))
                map.put("likeNumber_var", StringUtil.check(frequencyData?.likeCnt?.toString()))
            } else if (it is Moment) {
                val frequencyData = it.frequencyData
                map.put("viewNumber_var", StringUtil.check(frequencyData?.viewCnt?.toString()))
                map.put("replyNumber_var", StringUtil.check(frequencyData?.commentCnt?.toString()))
                map.put("likeNumber_var", StringUtil.check(frequencyData?.likeCnt?.toString()))
            }
        }

        return map
    }

    /**
     * Company cards report just the tab, name, type and company ID. companyID_var goes through
     * toString, so a null ID gives "null".
     */
    private fun tagToCompanyMap(params: CommonPageParams): MutableMap<String, Any?> {
        val tag = params.data as TagToCompany
        val map: MutableMap<String, Any?> = mutableMapOf(
            "pageTab1_var" to params.tabName1,
            "contentName_var" to tag.companyName,
            "contentType_var" to "公司",
            "companyID_var" to tag.companyId.toString()
        )

        return map
    }
}
