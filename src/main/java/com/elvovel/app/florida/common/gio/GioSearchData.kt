/*
 * Builds analytics parameter maps for search-result items and reports view and click events
 * through Gio. getCustomGioParam labels each bean by its runtime type and merges in job fields,
 * attachment flags for posts and moments, and filtered extra info. dispatchDataView walks a range
 * of the list, layers the caller's common parameters on top, assigns a position in pit_var and
 * sends either a job-card event or a generic search-result event. The short overload starts just
 * after PitManager.startPit(gioType), descends into CardBox children and calls PitManager.addPit
 * after each item. dispatchDataClick builds the same map for a single tapped item.
 */
package com.elvovel.app.florida.common.gio

import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.bean.CardBox
import com.elvovel.app.florida.common.bean.SearchRecommendCompanyBox
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo
import com.elvovel.app.florida.common.bean.companyBrand.CompanyTerminalInfo
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity
import com.elvovel.app.florida.modules.homePageV3.entity.NCPublishDownPushGuideModel
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.Tag
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic
import unnamed.PageStackTracker

object GioSearchData {
    /**
     * 职位卡片的埋点数据
     * @param bean 职位对象
     */
    private fun getDataMap(bean: NCCommonItemBean): MutableMap<String, Any> {
        // Only Job and OfficialJob produce field maps, and Job is checked first. Every other bean
        // starts from an empty mutable map, so later putAll calls still work.
        val map: MutableMap<String, Any> =
            if (bean is Job) {
                jobMap(bean)
            } else if (bean is OfficialJob) {
                officaialJobMap(bean)
            } else {
                hashMapOf()
            }
        // GIO 添加 UT / 埋点参数
        if (bean is NCExtraCommonItemBean) {
            // The extra info is added after the job fields, so any key it shares with jobMap or
            // officaialJobMap replaces the job value.
            val extraInfo = bean.extraInfo
            if (!extraInfo.isNullOrEmpty()) {
                map.putAll(extraInfo)
            }
        }
        return map
    }

    /**
     * 职位卡片的埋点数据
     * @param job 职位对象
     */
    private fun jobMap(job: Job): MutableMap<String, Any> {
        // recruitType 1, 2 and 3 map to the campus, internship and experienced-hire labels. Any
        // other value leaves an empty string, and the same label goes into both positionType_var
        // and jobModel_var.
        var curRecruitType = ""
        when (job.recruitType) {
            1 -> curRecruitType = "校招"
            2 -> curRecruitType = "实习"
            3 -> curRecruitType = "社招"
        }
        // Kotlin's toString on a null gives the text "null". So when jobExpInfo is null,
        // trackId_var is "null" and entityId_var is "null". An entityId of exactly 0 is reported
        // as an empty string.
        var map =
            hashMapOf<String, Any>(
                "positionID_var" to job.id,
                "train_id_var" to (job.jobExpInfo?.expId ?: ""),
                "rccm_reason_var" to (job.jobExpInfo?.recReason ?: ""),
                "train_tag_var" to (job.jobExpInfo?.expTag ?: ""),
                "jobName_var" to job.jobName,
                "positionType_var" to curRecruitType,
                "jobTopTag_var" to "",
                "jobCity_var" to job.jobCity,
                "pageSource_var" to PageStackTracker.thisPathName,
                "channel_var" to "",
                "activity_var" to "",
                "pageName_var" to "",
                "vip_var" to (job.jobBoostScore?.vip ?: false).toString(),
                "jobModel_var" to curRecruitType,
                "traceid_var" to (job.jobExpInfo?.traceId ?: ""),
                "entityId_var" to (if (job.jobExpInfo?.entityId == 0L) "" else job.jobExpInfo?.entityId.toString()),
                "trackId_var" to job.jobExpInfo?.trackId.toString(),
                "dolphin_var" to (job.jobExpInfo?.dolphin ?: ""),
            )
        // Only JobUIV2 jobs carry company tag tracking info. The value falls back to an empty
        // string when appUIPack is null.
        if (job is JobUIV2) {
            map["jobCompanyTags_var"] = job.appUIPack?.getTagTrackInfo() ?: ""
        }
        return map
    }

    private fun officaialJobMap(job: OfficialJob): MutableMap<String, Any> {
        // jobId and jobTitle are interpolated into strings, so a null becomes "null". ADType_var
        // is always "0" for official jobs.
        return mutableMapOf(
            "positionID_var" to "${job.jobId}",
            "jobName_var" to "${job.jobTitle}",
            "ADType_var" to "0",
            "channel_var" to "",
            "jobCompanyTags_var" to job.getTagTrackInfo()
        )

    }

    /**
     * @param map 公共埋点参数
     * @param dataList 数据
     * @param endIndex 结束位置
     * @param gioType 类型
     */
    fun dispatchDataView(
        map: Map<String, String>,
        dataList: List<CommonItemDataV2<out NCCommonItemBean>>,
        endIndex: Int,
        gioType: Gio.PageType
    ) {
        // Numbering starts one past the page's current pit for gioType. The first callback handles
        // per-item side effects after each event is tracked. The second adds keys just before
        // tracking.
        dispatchDataView(
            map,
            dataList,
            PitManager.startPit(gioType) + 1,
            endIndex,
            gioType,
            { index: Int, v: CommonItemDataV2<out NCCommonItemBean> ->
                val data = v.data
                // For a CardBox with children, the nested dispatch copies the common map and fixes
                // pit_var to the box's position. Every child then keeps that pit, and its own
                // order goes into cardPit_var. Example: a box at index 4 reports its children with
                // pit_var "5" and cardPit_var "1", "2", and so on.
                if (data is CardBox) {
                    if (ExpandFunction.isNotNullAndNotEmpty(data.dataList)) {
                        dispatchDataView(
                            HashMap(map).apply {
                                put("pit_var", (index + 1).toString())
                            },
                            data.records!!,
                            0,
                            data.dataList!!.size - 1,
                            gioType,
                            null,
                            { innerIndex: Int, _: CommonItemDataV2<out NCCommonItemBean>, map: MutableMap<String, Any> ->
                                if (map.isNotEmpty()) {
                                    map.put("cardPit_var", (innerIndex + 1).toString())
                                }
                            }
                        )
                    }
                } else if (data is CompanyBrandAd) {
                    // Brand ad exposure uses the raw zero-based index for pit_var, while the list
                    // events use index + 1. This event is sent in addition to the searchResultView
                    // already tracked for the item.
                    Gio.track(
                        "ADCompanyShow",
                        hashMapOf(
                            "ADType_var" to "116-品牌专区",
                            "AdStyle_var" to "APP-图标橱窗样式",
                            "adGenre_var" to "品牌广告",
                            "companyID_var" to "${data.getId()}",
                            "pit_var" to "${index}",
                            "entityID_var" to "${data.adInfo?.id}"
                        )
                    )
                } else if (data is CompanyTerminalInfo) {
                    Gio.track(
                        "ADCompanyShow",
                        hashMapOf(
                            "ADType_var" to "116-品牌专区",
                            "AdStyle_var" to "APP-文本橱窗样式",
                            "adGenre_var" to "品牌广告",
                            "companyID_var" to "${data.getId()}",
                            "pit_var" to "${index}",
                            "entityID_var" to "${data.adInfo?.id}"
                        )
                    )
                }
                // This runs once for every reported item, including CardBox and brand ad items.
                // Nested CardBox children do not call it.
                PitManager.addPit(gioType)
            },
            { _: Int, v: CommonItemDataV2<out NCCommonItemBean>, customMap: MutableMap<String, Any> ->
                if (v.data is BigSearchRelatedListEntity) {
                    customMap["contentName_var"] =
                        StringUtil.check(
                            (v.data as BigSearchRelatedListEntity).relateSearchList
                                ?.flatMap { listOf(it.name) }?.joinToString(","))
                } else if (v.data is CompanyBrandAd || v.data is CompanyTerminalInfo) {
                    customMap["mainContentID_var"] =
                        (v.data as CompanyBrandBaseInfo).adBaseInfo?.id.toString()
                }
            })
    }


    /**
     * 获取自定义的埋点参数
     */
    fun getCustomGioParam(v: CommonItemDataV2<out NCCommonItemBean>?): MutableMap<String, Any> {
        // A null wrapper passes a null bean, which falls to the else branch and yields only an
        // empty contentType_var.
        return getCustomGioParam(v?.getData())
    }

    /**
     * 获取自定义的埋点参数
     */
    fun getCustomGioParam(bean: NCCommonItemBean?): MutableMap<String, Any> {
        val result = mutableMapOf<String, Any>()

        // The branches are tested in order. Job and OfficialJob also copy their full job map. A
        // CardBox is labelled with its footer title when one exists.
        val contentType = when (bean) {
            is SubjectCard -> "话题"
            is ContentVo -> "帖子"
            is ListQuestion -> "试题"
            is Paper -> "试卷"
            is UserBrief -> "牛友"
            is Job -> {
                result.putAll(getDataMap(bean))
                "职位"
            }

            is OfficialJob -> {
                result.putAll(getDataMap(bean))
                "职位"
            }

            is Moment -> {
                "动态"
            }

            is TagToCompany -> "公司"
            is Tag -> "标签"
            is QuestionTopic -> "题单"
            is CardBox -> bean.footer?.title ?: "卡片盒子"
            is BigSearchRelatedListEntity -> {
                result["contentName_var"] =
                    bean.relateSearchList?.mapNotNull { it.name }
                        ?.joinToString(",") ?: ""
                "相关搜索"
            }
            is CompanyBrandAd, is CompanyTerminalInfo -> {
                // Both brand types are cast to their shared base type. The ad id is used, or an
                // empty string if there is none.
                result["mainContentID_var"] =
                    (bean as CompanyBrandBaseInfo).adBaseInfo?.id ?: ""
                "品牌专区"
            }

            is SearchRecommendCompanyBox -> "公司百科卡"
            is NCPublishDownPushGuideModel -> "发布引导入口"
            else -> ""
        }
        // This is written after the job map is merged, so it replaces any contentType_var that
        // came from raw extra info.
        result["contentType_var"] = contentType

        (bean as? ContentVo)?.let {
            result["isHookJob"] = it.hookJobReportValue // 是否有挂件（职位）
            result["isStickers"] = it.getCardActivityIconReportValue() // 是否有贴纸
            // 是否有AI回答（问题+评论）
            result["ifAiAnswer_var"] = it.AIExpReportValue
            result["mountType_var"] = it.mountTypeValue // 挂件类型
        }

        (bean as? Moment)?.let {
            result["isHookJob"] = it.hookJobReportValue // 是否有挂件（职位）
            result["isStickers"] = it.getCardActivityIconReportValue() // 是否有贴纸
            // 是否有AI回答（问题+评论）
            result["ifAiAnswer_var"] = it.AIExpReportValue
            result["mountType_var"] = it.mountTypeValue // 挂件类型
        }

        // 追加经过过滤的额外埋点参数
        (bean as? NCExtraCommonItemBean)?.let {
            // The filtered extra info is merged last, so it replaces any earlier key,
            // contentType_var included. For jobs the extra info arrives twice: raw from
            // getDataMap, then filtered here.
            Gio.filterTrackParams(it.extraInfo)?.let {
                if (!it.isNullOrEmpty()) {
                    result.putAll(it)
                }
            }
        }

        return result
    }


    /**
     * 迭代所有列表数据进行埋点
     * @param map 自定义埋点参数
     * @param dataList 数据列表
     * @param startIndex 开始位置
     * @param endIndex 结束位置
     * @param gioType 类型
     * @param onTracked 上报后执行其他操作
     * @param onParamsReady 上报前补充埋点参数
     */
    fun dispatchDataView(
        map: Map<String, String>,
        dataList: List<CommonItemDataV2<out NCCommonItemBean>>,
        startIndex: Int,
        endIndex: Int,
        gioType: Gio.PageType,
        onTracked: ((
            index: Int,
            CommonItemDataV2<out NCCommonItemBean>,
        ) -> Unit)? = null,
        onParamsReady: ((
            index: Int,
            CommonItemDataV2<out NCCommonItemBean>,
            customMap: MutableMap<String, Any>
        ) -> Unit)? = null,
    ) {
        // The loop runs from startIndex to the end of the list and stops after endIndex. With
        // startIndex 3 and endIndex 5 on a ten-item list, items 3, 4 and 5 are reported. If
        // endIndex is past the list, the loop simply stops at the last item.
        if (startIndex > endIndex) return
        for (index in startIndex until dataList.size) {
            val v = dataList[index]
            val customMap = getCustomGioParam(v)
            // Common parameters replace any item-specific value under the same key.
            if (map.isNotEmpty()) {
                customMap.putAll(map)
            }
            // pit_var defaults to the one-based position unless the common map already supplied
            // one, as in the CardBox case.
            if (!customMap.containsKey("pit_var")) {
                customMap["pit_var"] = (index + 1).toString()
            }
            // The hook sees the fully merged map and can still change any key before tracking.
            onParamsReady?.invoke(index, v, customMap)
            PalLog.printE("pti_var:${customMap["pit_var"]}")
            // On the job tab, pageTab1_var is renamed to tabType_var, which becomes empty if the
            // key was absent. Every other page type drops the search source and search word
            // instead.
            if (gioType == Gio.PageType.SEARCH_RESULT_JOB) { // 搜索结果页面 职位tab 以 tabType_var 上报 tab
                customMap.remove("pageTab1_var").apply {
                    customMap["tabType_var"] = this ?: ""
                }
                Gio.track("jobCardShow", customMap)
            } else {
                customMap.remove("searchFrom_var")
                customMap.remove("searchWord_var")
                Gio.track("searchResultView", customMap)
            }
            // The hook runs after the event is sent, so changes to customMap here are not
            // reported.
            onTracked?.invoke(index, dataList[index])
            if (index == endIndex) break
        }
    }

    fun dispatchDataClick(
        map: Map<String, Any>,
        data: CommonItemDataV2<out NCCommonItemBean>,
        index: Int,
        gioType: Gio.PageType
    ) {
        val customMap = getCustomGioParam(data)
        for (k in map.keys) {
            // Every value in map must be a String. Any other type makes the cast throw before the
            // event is tracked.
            customMap[k] = map[k] as String
        }
        // Unlike the view path, the click position always overwrites pit_var, even if the caller
        // passed one.
        customMap["pit_var"] = (index + 1).toString()
        if (gioType == Gio.PageType.SEARCH_RESULT_JOB) { // 搜索结果页面 职位tab 以 tabType_var 上报 tab
            customMap.remove("pageTab1_var").apply {
                customMap["tabType_var"] = this ?: ""
            }
            // The job tab sends jobCardCLick with the same tab renaming as views. Other pages send
            // searchResultClick without the search source and word.
            Gio.track("jobCardCLick", customMap)
        } else {
            customMap.remove("searchFrom_var")
            customMap.remove("searchWord_var")
            Gio.track("searchResultClick", customMap)
        }
    }


}
