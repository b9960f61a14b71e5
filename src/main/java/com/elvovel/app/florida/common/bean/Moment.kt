/*
 * Bundles a feed moment's author, content, frequency, subject and vote data into one parcelable
 * bean, each part nullable and null by default, and derives a display label from the content's
 * type code.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcelable
import com.elvovel.app.florida.models.beans.feed.FeedMomentTypeEnum
import kotlinx.parcelize.Parcelize
import com.elvovel.app.nc_core.entity.feed.v2.VoteData

@Parcelize
data class Moment(
        val contentType: Int = 0,
        val userBrief: UserBrief? = null,
        val momentData: MomentData? = null,
        val frequencyData: FrequencyData? = null,
        var subjectData: ArrayList<SubjectData>? = null,
        val voteData: VoteData? = null
) : NCCommonItemBean, Parcelable {

    val momentMode: String
        get() {
            // A null momentData or any unmatched type gives the else label; 4 is matched as a bare
            // literal rather than through FeedMomentTypeEnum.
            return when (momentData?.type) {
                FeedMomentTypeEnum.TEXT.value -> "文字"
                FeedMomentTypeEnum.CLOCK.value -> "打卡"
                FeedMomentTypeEnum.LINK.value -> "链接"
                FeedMomentTypeEnum.IMAGE.value -> "图片"
                4 -> "转发"
                else -> "数据有误，联系开发"
            }
        }
}
