/*
 * Builds analytics event maps for items on the user page and sends them through Gio.track. Each
 * private builder casts the item in UserPageParams.data to one bean type and flattens its fields
 * into string pairs. The two public methods pick a builder by the item's runtime type.
 * socialDataClick reports one tapped item. socialDataDispatch walks every position between
 * PageTracker's last recorded pit and the current position, reports a view for each one and
 * advances PageTracker after every report. dataList holds the list from the latest dispatch.
 */
package com.elvovel.app.florida.modules.userProfile

import com.elvovel.app.florida.common.GioHybridHelper
import com.elvovel.app.florida.common.bean.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.FrequencyData
import com.elvovel.app.florida.common.bean.Moment
import com.elvovel.app.florida.common.bean.MomentData
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.SubjectData
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.models.beans.feed.FeedMomentTypeEnum
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.Job.JobBoostScore
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PageTracker
import java.util.Date

object GioUserData {

    /**
     * Replaced with the caller's list on each socialDataDispatch call; it starts as an empty list
     * but can become null.
     */
    var dataList: List<NCCommonItemBean>? = arrayListOf()

    /**
     * Requires data to be a Feed, or the cast throws; callers reach it only after an is Feed
     * check.
     */
    private fun feedMap(userPageParams: UserPageParams): Map<String, String> {
        val data = userPageParams.data as Feed
        // Maximum characters kept for contentName_var: a 25-character content keeps its first 20,
        // while a 12-character one is sent whole.
        val showCount = 20
        // Maps the moment type to a fixed label; any type outside the four known values gets the
        // fallback label.
        val contentType =
            when {
                data.momentType == FeedMomentTypeEnum.TEXT.value -> "文字"
                data.momentType == FeedMomentTypeEnum.CLOCK.value -> "打卡"
                data.momentType == FeedMomentTypeEnum.LINK.value -> "链接"
                data.momentType == FeedMomentTypeEnum.IMAGE.value -> "图片"
                else -> "数据有误，联系开发"
            }
        // isInteraction_var takes the negative label only when both the comment count and the like
        // count are zero; publish and update times are epoch milliseconds formatted to the second.
        return mapOf(
            "contentType_var" to "动态",
            "contentID_var" to data.momentId.toString(),
            "circleName_var" to data.circleName,
            "contentName_var" to if (data.content.length >= showCount) {
                data.content.substring(0, showCount)
            } else {
                data.content
            },
            "authorID_var" to data.authorId.toString(),
            "pit_var" to userPageParams.position.toString(),
            "logid_var" to PageTracker.getLogId(userPageParams.pageType),
            "replyNumber_var" to data.displayCommentCount.toString(),
            "likeNumber_var" to data.likeCnt.toString(),
            "isInteraction_var" to if (data.displayCommentCount == 0 && data.likeCnt == 0) "否" else "是",
            "pageName_var" to "新版个人主页",
            "allshow_var" to if (data.isFullContent) "1" else "0",
            "pageLevel1_var" to "",
            "pageLevel2_var" to "",
            "postModule_var" to "",
            "contentTag_var" to "",
            "circleName_var" to data.circleName,
            "contentTopic_var" to "",
            "contentMode_var" to contentType,
            "viewNumber_var" to "",
            "sourceCode" to "1",
            "publishDate_var" to DateUtil.getSecondFormatStr(Date(data.publishDate)),
            "updateTime_var" to DateUtil.getSecondFormatStr(Date(data.updateTime)),
            "trackID_var" to data.dolphinExtraInfo.trackId,
            "entityID_var" to data.dolphinExtraInfo.entityId,
            "dolphin_var" to data.dolphinExtraInfo.dolphin,
        )
    }

    /**
     * Requires a ContentVo. Nullable nested values go through toString, so a missing value is sent
     * as the text null rather than being left out.
     */
    private fun postMap(userPageParams: UserPageParams): Map<String, String> {
        val data = userPageParams.data as ContentVo
        // Both counts must equal zero for the negative label; a null frequencyData fails both
        // comparisons and yields the positive one.
        val isInteraction =
            if (data.frequencyData?.totalCommentCnt == 0 && data.frequencyData?.likeCnt == 0) "否" else "是"
        return mapOf(
            "contentType_var" to "帖子",
            "contentID_var" to (data.contentData?.id.toString()),
            "authorID_var" to (data.userBrief?.userId.toString()),
            "pit_var" to userPageParams.position.toString(),
            "logid_var" to PageTracker.getLogId(userPageParams.pageType),
            "replyNumber_var" to ((data.frequencyData?.totalCommentCnt.toString())),
            "likeNumber_var" to ((data.frequencyData?.likeCnt.toString())),
            "viewNumber_var" to ((data.frequencyData?.viewCnt.toString())),
            "isInteraction_var" to isInteraction,
            "pageName_var" to "新版个人主页",
            "publishDate_var" to DateUtil.getSecondFormatStr(Date(data.contentData?.createTime ?: 0)),
            "updateTime_var" to DateUtil.getSecondFormatStr(Date(data.contentData?.editTime ?: 0)),
            "contentName_var" to data.contentData?.title.toString(),
            "contentTopic_var" to if (data.subjectData?.isEmpty() == true) "" else data.subjectData?.get(0)?.content.toString(),
            "contentMode_var" to "",
            "extlog_var" to "",
            "invitationType_var" to if (data.contentData?.newReferral == true) "内推帖" else "普通帖"
        )
    }

    /**
     * Only socialDataDispatch reaches this builder, since socialDataClick has no Moment branch;
     * missing ids and counts are passed through StringUtil.check.
     */
    private fun momentMap(userPageParams: UserPageParams): Map<String, String> {
        val item = userPageParams.data as Moment
        var contentTopic = ""
        // Only the first subject is used; a null or empty list leaves contentTopic as an empty
        // string.
        val subjectData: SubjectData? =
            if (item.subjectData.isNullOrEmpty()) null else item.subjectData?.get(0)
        subjectData?.content?.let { contentTopic = it }
        val momentData: MomentData? = item.momentData
        val frequencyData: FrequencyData? = item.frequencyData
        // Kept mutable so the date keys can be added after it is built.
        val map: MutableMap<String, String> = mutableMapOf(
            "contentType_var" to "动态",
            "contentMode_var" to item.momentMode,
            "contentID_var" to StringUtil.check(momentData?.id),
            "replyNumber_var" to StringUtil.check(frequencyData?.totalCommentCnt?.toString()),
            "likeNumber_var" to StringUtil.check(frequencyData?.likeCnt?.toString()),
            "viewNumber_var" to StringUtil.check(frequencyData?.viewCnt?.toString()),
            "pageFilter2_var" to GioHybridHelper.pageFilter2,
            "contentTopic_var" to contentTopic
        )
        // A missing or non-positive timestamp leaves the key out entirely, whereas postMap formats
        // Date(0) in the same case.
        if ((momentData?.createdAt ?: 0) > 0) {
            map["publishDate_var"] = DateUtil.getSecondFormatStrV2(Date(momentData?.createdAt ?: 0))
        }
        if ((momentData?.editTime ?: 0) > 0) {
            map["updateTime_var"] = DateUtil.getSecondFormatStrV2(Date(momentData?.editTime ?: 0))
        }
        return map
    }

    /**
     * Requires a Job, and returns a HashMap, so key order is not kept.
     */
    private fun jobMap(userPageParams: UserPageParams): Map<String, String> {
        val data = userPageParams.data as Job
        // recruitType values 1, 2 and 3 each give their own position label with the same page
        // source; any other value, such as 0, leaves both empty.
        val (positionType, pageSource) = when (data.recruitType) {
            1 -> { // 校招
                "校招" to "新版个人主页"
            }

            2 -> { // 实习
                "实习" to "新版个人主页"
            }

            3 -> { // 社招
                "社招" to "新版个人主页"
            }

            else -> "" to ""
        }
        val jobBoostScore: JobBoostScore? = data.jobBoostScore
        // Read once so that entityId_var can compare it to 0L: an id of 0 is sent as an empty
        // string, and any other id as its digits.
        val entityId = data.jobExpInfo?.entityId
        return hashMapOf(
            "positionID_var" to data.id.toString(),
            "train_id_var" to (data.jobExpInfo?.expId ?: ""),
            "rccm_reason_var" to (data.jobExpInfo?.recReason ?: ""),
            "train_tag_var" to (data.jobExpInfo?.expTag ?: ""),
            "jobName_var" to data.jobName,
            "positionType_var" to positionType,
            "jobTopTag_var" to "",
            "jobCity_var" to data.jobCity,
            "pit_var" to userPageParams.position.toString(),
            "pageSource_var" to pageSource,
            "channel_var" to "",
            "activity_var" to "",
            "pageName_var" to "新版个人主页",

            "vip_var" to (jobBoostScore?.vip == true).toString(),
            "logid_var" to PageTracker.getLogId(userPageParams.pageType),
            "jobModel_var" to positionType,
            "traceid_var" to (data.jobExpInfo?.traceId ?: ""),

            "entityId_var" to if (entityId != 0L) entityId.toString() else "",
            "trackId_var" to data.jobExpInfo?.trackId.toString(),
            "dolphin_var" to (data.jobExpInfo?.dolphin ?: ""),
        )
    }


    /**
     * Sends one click event for the item in userPageParams.data. A Job goes to the job card event
     * and returns early. Feed and ContentVo use the content event, and any other type, Moment
     * included, still sends the content event with an empty map.
     */
    fun socialDataClick(userPageParams: UserPageParams) {
        val map = when (userPageParams.data) {
            is Feed -> feedMap(userPageParams)
            is ContentVo -> postMap(userPageParams)
            is Job -> jobMap(userPageParams)
            else -> hashMapOf()
        }
        if (userPageParams.data is Job) {
            Gio.track("jobCardCLick", map)
            return
        }
        Gio.track("contentItemClick", map)
    }

    /**
     * Reports a view for each pit after the last one PageTracker recorded, up to and including the
     * current position. Example: if startPit returns 2 and position is 5, pits 3, 4 and 5 are
     * tracked.
     */
    fun socialDataDispatch(userPageParams: UserPageParams) {
        this.dataList = userPageParams.dataList
        val startPit = PageTracker.startPit(userPageParams.pageType) + 1
        // Adding 1 makes the current position inclusive in the until range.
        val endPit = userPageParams.position + 1
        for (pit in startPit until endPit) {
            // Checked on every pass, so a null or empty list stops the loop before any further
            // tracking.
            if (dataList.isNullOrEmpty()) {
                return
            }
            // A pit at or beyond the list size is skipped and does not advance PageTracker.
            if (dataList?.size ?: 0 > pit) {
                val item = dataList?.get(pit)!!
                // Overwrites the caller's params, so after the loop they point at the last tracked
                // item and pit; the builders read data and position from here.
                userPageParams.data = item
                userPageParams.position = pit
                // An unknown item type still sends a content view, with only pit_var set to 0.
                val map = when (item) {
                    is Feed -> feedMap(userPageParams)
                    is ContentVo -> postMap(userPageParams)
                    is Moment -> momentMap(userPageParams)
                    is Job -> jobMap(userPageParams)
                    else -> mapOf("pit_var" to "0")
                }
                // Job views go to the job card event; every other type shares the content view
                // event.
                if (item is Job) {
                    Gio.track("jobCardShow", map)
                } else {
                    Gio.track("contentItemView", map)
                }
                // pit 增加
                PageTracker.addPit(userPageParams.pageType)
            }

        }
    }

}
