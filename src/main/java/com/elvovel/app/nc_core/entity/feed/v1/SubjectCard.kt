/*
 * A feed card that pairs a topic (Subject) with an optional wrapped feed item. It adds topic and
 * count fields to the inherited tracking map and supplies ad-monitor content built from the topic.
 * The nested Subject chooses between paired count fields and derives a topic-type label.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitorBSContent
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitorBSService
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.SingleSelectVoteView
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubjectCard(
    val subject: Subject = Subject(),
    val data: CommonItemDataV2<out NCCommonItemBean>? = null,
    var dolphinExtraInfo: DolphinExtraInfo = DolphinExtraInfo()
) : NCExtraCommonItemBean(), Parcelable, AdMonitorBSService {

    /**
     * Starts from the parent's map and merges the topic fields over it, so equal keys from the
     * parent are replaced.
     */
    override fun assembleItemTraceData(): MutableMap<String, Any> {
        val result = super.assembleItemTraceData()

        val map = mutableMapOf(
            "topicName_var" to subject.content,
            "contentType_var" to "话题"
        )
        val itemContent = data?.data

        // Count fields are added only when the wrapped item is a ContentVo or a Moment. For any
        // other type, or a null data, only the topic name and content type are tracked.
        if (itemContent is ContentVo) {
            val frequencyData = itemContent.frequencyData
            // Each count passes through StringUtil.check even when frequencyData or the count is
            // null.
            map["viewNumber_var"] = StringUtil.check(frequencyData?.viewCnt?.toString())
            map["replyNumber_var"] = StringUtil.check(frequencyData?.commentCnt?.toString())
            map["likeNumber_var"] = StringUtil.check(frequencyData?.likeCnt?.toString())
        } else if (itemContent is Moment) {
            val frequencyData = itemContent.frequencyData
            map["viewNumber_var"] = StringUtil.check(frequencyData?.viewCnt?.toString())
            map["replyNumber_var"] = StringUtil.check(frequencyData?.commentCnt?.toString())
            map["likeNumber_var"] = StringUtil.check(frequencyData?.likeCnt?.toString())
        }
        result.putAll(map)
        return result
    }

    /**
     * Title and body both carry the short topic text. The image list always holds exactly the
     * logo, even when that is an empty string.
     */
    override fun getBSContent(): AdMonitorBSContent {
        return AdMonitorBSContent().apply {
            title = subject.content
            body = subject.content
            images = arrayListOf(subject.subjectLogo)
        }
    }

    @Parcelize
    data class Subject(
        val content: String = "",
        val fullContent: String = "",
        val momentCnt: Int = 0,
        val momentCount: Int = 0,
        val viewCnt: Int = 0,
        val viewCount: Int = 0,
        val uuid: String = "",
        val id: Long = 0L,
        val subjectLogo: String = "",
        val subjectType: Int = 0,
        val tagId: Int = 0,
        val vote: SingleSelectVoteView.Vote? = null,
        val official: Int = 0, // 是否是官方话题（非 0 是，0 不是）
        val ext: String? = null,
        val activityPrizeIcon: String? = null,
        val subjectExt: String? = null
    ) : Parcelable {

        val topicTypeVar: String
            get() {
                // Vote info decides between the vote and the plain label, and official decides
                // between normal and official. For example, voteInfo present and official=2 gives
                // "官方投票话题".
                return if (vote?.voteInfo != null) {
                    if (official == 0) "普通投票话题" else "官方投票话题"
                } else {
                    if (official == 0) "普通话题" else "官方话题"
                }
            }

        val viewCountDisplay: Int
            get() {
                // Falls back to viewCount when viewCnt is zero or negative. For example, viewCnt=0
                // and viewCount=15 gives 15.
                return if (viewCnt > 0) viewCnt else viewCount
            }

        fun momentCount(): Int {
            // Uses the same fallback rule as viewCountDisplay, applied to the moment counts.
            return if (momentCnt > 0) momentCnt else momentCount
        }
    }
}
