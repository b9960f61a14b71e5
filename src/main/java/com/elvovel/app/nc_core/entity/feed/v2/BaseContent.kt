/*
 * Base model for a feed card's content. It holds the optional parts a card can carry and turns
 * them into report strings and display flags. Most properties have private setters, so only this
 * class assigns them. Subclasses supply contentId, the shown title and the shown content, which
 * all default to empty here. The comment-type value also reads an AB switch that lives in the
 * companion and is shared by every instance.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.nowcoderuilibrary.entity.NCRouterImageURL
import com.elvovel.app.nowcoderuilibrary.entity.VoteDetail

open class BaseContent : NCExtraCommonItemBean(), Parcelable {

    /**
     * 关联话题信息
     */
    var tagList: List<FeedTag>? = null
        private set
    /**
     * UP必读标签
     */
    var upBeforeTagList: List<FeedTag>? = null
        private set
    /**
     * AI功能权益信息
     */
    var processSubscript: ProcessSubscript? = null
        private set

    /**
     * AI题目权益信息
     */
    var interviewExp: ContentSubscript? = null
        private set

    /**
     * 求职权益信息
     */
    var jobSubscript: JobSubscript? = null
        private set

    /**
     * AI测评报告 + 重新测评 前置
     */
    var evaluateSubscript: ProcessSubscript? = null
        private set

    /**
     * 卡片活动icon
     */
    var cardActivityIcon: NCActivityImageURL? = null
        private set

    /**
     * 动弹信息
     */
    var frequencyData: FrequencyData? = null

    /**
     * 用户信息
     */
    var userBrief: UserBrief? = null

    /**
     * 投票信息
     */
    var voteData: VoteData? = null
        private set
    var voteDetail: VoteDetail? = null
        private set // new vote detail，

    /**
     * 推荐理由
     */
    val recommendReason: ArrayList<RecommendReasonItem>? = ArrayList()
    /*** 薪资榜单 ***/
    var salaryCard: SalaryCard? = null
        private set

    /**
     * 内推信息
     */
    var internalRecommend: ContentInternalReferral? = null
        private set

    /**
     * 内容附属信息
     */
    var subjectData: ArrayList<SubjectData>? = null

    /**
     * 所有卡片的content跳转链接(toContentUri)
     */
    val routerLink: String = ""

    /**
     * 广告标志
     */
    var recommendImageAdCard: ActivityImage? = null
        private set

    /**
     * 点赞评论区展示结构
     */
    var commentExposure: Comment? = null
        private set

    /**
     * 底部tag
     */

    val leftDownTagList: ArrayList<CardBottomTagListItem>? = ArrayList()

    /**
     * 卡片右上角哑铃角标
     */
    var appTopRightTextMessage: FeedTopRightTextTag? = null
        private set

    var contentType: Int = 0
        private set

    /**
     * 内容id，由子类提供
     */
    open val contentId: String?
        get() = ""

    /**
     * The default returns an empty sequence and never invokes the second callback; subclasses
     * override it to build the card text.
     */
    open fun getShownContent(context: Context?, second: ((String) -> Unit)?): CharSequence {
        return ""
    }

    open fun getShownTitle(context: Context?): CharSequence {
        return ""
    }

    /**
     * Picks one report code by priority: evaluateSubscript, then processSubscript, then
     * jobSubscript. For example, with processSubscript and jobSubscript both set the value is "2",
     * and with none set it is "0".
     */
    val hookJobReportValue: String
        get() = when {
            evaluateSubscript != null -> {
                "3" //脉搏
            }

            processSubscript != null -> {
                "2" // 利益
            }

            jobSubscript != null -> {
                "1" // 求职
            }

            else -> {
                "0" // 未测评
            }
        }

    /**
     * Returns "0" when there is no icon or its activityName is null or empty; otherwise it returns
     * the activity name itself.
     */
    fun getCardActivityIconReportValue(): String {
        if (cardActivityIcon?.activityName.isNullOrEmpty()) {
            return "0"
        } else {
            return cardActivityIcon?.activityName ?: ""
        }
    }

    fun hasActivityImage(): Boolean {
        return recommendImageAdCard != null
    }

    /**
     * True only when voteDetail exists and its id is non-null, so a voteDetail with a null id
     * counts as absent.
     */
    fun hasVoteDetail(): Boolean {
        return voteDetail?.id != null
    }

    /**
     * With the AB switch off, the result is "-1". With it on, a missing commentExposure gives
     * "-1", a null commentType gives "0", and a commentType of 2 gives "2".
     */
    fun getCommentType(): String {
        return if (contentShowCommentAB.showComment()) {
            (this.commentExposure?.let { it.commentType ?: 0 } ?: -1).toString()
        } else {
            "-1"
        }
    }

    /**
     * Empty unless internalRecommend is set, in which case it holds that referral's statusTrackVar
     * as text.
     */
    val mountTypeValue: String
        get() {
            val buffer = StringBuilder()
            internalRecommend?.let {
                buffer.append(it.statusTrackVar)
            }

            return buffer.toString()
        }

    /**
     * An internal referral suppresses the job subscript even when jobSubscript is present.
     */
    fun allowJobSubscript(): Boolean {
        return jobSubscript != null && internalRecommend == null
    }

    /**
     * A null showFollow counts as false, and a present interviewExp or internalRecommend also
     * blocks the result.
     */
    fun allowJobInProcessSubscript(): Boolean {
        return processSubscript?.showFollow == true && interviewExp == null && internalRecommend == null
    }

    val AIExpReportValue: String
        get(){
            if(interviewExp != null) return "是"
            return "否"
        }

    /**
     * 卡片活动image_url
     * 注意，这个类型当作ImageURL来用，并不是图片的url
     * @param activityName 活动名称
     */
    class NCActivityImageURL(
        val activityName: String? = null
    ) : NCRouterImageURL() {
        /**
         * Writes only activityName, and createFromParcel reads that single string back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(activityName)
        }

        companion object CREATOR : Parcelable.Creator<NCActivityImageURL> {
            override fun createFromParcel(source: Parcel): NCActivityImageURL {
                return NCActivityImageURL(source.readString())
            }

            override fun newArray(size: Int): Array<NCActivityImageURL?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int marker and no properties. createFromParcel reads that int back and returns a
     * new BaseContent with every property at its default, so the write and the read must stay
     * paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BaseContent> {
        override fun createFromParcel(source: Parcel): BaseContent {
            source.readInt()
            return BaseContent()
        }

        override fun newArray(size: Int): Array<BaseContent?> {
            return arrayOfNulls(size)
        }

        /**
         * Built on the first read of contentShowCommentAB and registered with ABTest at that
         * moment.
         */
        private val contentShowCommentABDelegate = lazy {
            ContentShowCommentAB().apply {
                ABTest.register(this)
            }
        }
        val contentShowCommentAB: ContentShowCommentAB by contentShowCommentABDelegate
    }
}
