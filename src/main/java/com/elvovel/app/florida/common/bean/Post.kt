/*
 * Holds one post as parsed from JSON, including its author, counters, tags, vote, referral job and
 * tracking data, along with several nested value types. Equality and hashing depend only on
 * postId, so two instances describing the same post compare equal even when their counters or
 * flags differ. The body-declared display fields are not constructor parameters and are marked
 * transient, so Gson's default rules skip them and they hold only values cached at runtime.
 */
package com.elvovel.app.florida.common.bean

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.nc_core.entity.account.UserMemberInfo

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any field missing from the JSON keeps its default. The var counters and flags can be changed
 * in place without replacing the instance.
 */
data class Post(
    val authorEducationInfo: String = "",
    val postTypeName: String = "",
    val tagNames: String = "",
    val viewCnt: Int = 0,
    val subjectArray: String = "",
    val contentMode: String = "",
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val isTop: Boolean = false,
    val authorHead: String = "",
    val authorHonorLevel: Int = 0,
    val authorId: Int = 0,
    val authorName: String = "",
    var totalCommentCount: Int = 0,
    var commentCnt: Int = 0,
    val content: String = "",
    val headDecorateUrl: String = "",
    val hot: Boolean = false,
    val identity: List<Identity> = ArrayList(),
    val isFullContent: Boolean = false,
    val isGilded: Boolean = false,
    val isReward: Boolean = false,
    val isWithAcceptFlag: Boolean = false,
    var likeCnt: Int = 0,
    var isLike: Boolean = false,
    val originContent: String = "",
    val originTag: List<OriginTag> = ArrayList(),
    val postId: Long = 0,
    val postTitle: String = "",
    val reward: Int = 0,
    var staffAnswer: Boolean = false,
    var subjects: List<Subject.SubjectX> = ArrayList(),
    val viewTotal: Int = 0,
    val voteId: Int = 0,
    var voteTitle: String = "",
    val withAnonymousOffer: Boolean = false,
    val withVote: Boolean = false,
    val voteType: Int = 1,
    val authorGraduateTime: Int? = null,
    var isFollowAuthor: Boolean = false,
    var isFollowPost: Boolean = false,
    var shareCount: Int = 0,
    var followCount: Int = 0,
    val recommendAd: Boolean = false,
    var newReferral: Boolean = false,
    var referralJobInfo: ReferralJobInfo? = null,
    var userActivityIcon: String? = null,
    var userActivityGoto: String? = null,
    var userActivityTitle: String? = null,
    var postCertify: Int = 0,
    var dolphinExtraInfo: DolphinExtraInfo = DolphinExtraInfo(),
    val contentImageUrls: List<ContentImageUrl> = ArrayList(),
    val cursorScore: Double = 0.0,
    val entityType: Int? = 0,
    val entityId: Long = 0,
    val uuid: String = "",
    val blogUrl: String = "",
    var zhuanlanId: String = "",
    val zhuanlanTitle: String = "",
    var isRecommend: Boolean = false,
    val member: UserMemberInfo? = null
): NCCommonItemBean {
    // Body properties are left out of the data class's generated copy, toString and component
    // functions, so a copy() starts with all four of these set to null.
    @Transient
    var identityDrawableRight: Drawable? = null

    @Transient
    var authorNameCharSequence: CharSequence? = null

    @Transient
    var titleCharSequence: CharSequence? = null

    @Transient
    var contentCharSequence: CharSequence? = null

    data class Identity(
        val companyId: Int = 0,
        val idenClass: String = "",
        val level: Int = 0,
        val name: String = ""
    )
    data class OriginTag(
        val name: String = "",
        val id: Int = 0
    )
    data class ContentImageUrl(
        val src: String = "",
        val width: Int = 0,
        val height: Int = 0
    )

    // Only dolphin is renamed: the JSON key dolphin_var maps to it. The other fields match the
    // JSON keys by name, which is why taxonomy_var keeps its snake_case spelling.
    data class DolphinExtraInfo(
        val taxonomy_var: String = "",
        val trackId: String = "",
        val entityId: String = "",
        @SerializedName("dolphin_var")
        val dolphin: String = ""
    )
    // Every field is nullable, so readers must handle null even where a default is declared.
    data class ReferralJobInfo(
        // 岗位所属企业信息
        var referUser: Company? = null,
        // 推荐的岗位列表
        var jobList: List<Job>? = null,
        // 推荐人身份信息
        var userStatus: Int? = 0,
        // 岗位类型
        var jobType: Int? = 0
    )

    data class Company(
        var userId: Int? = 0,
        var id: Int? = 0,
        var avgProcessRate: Int? = 0,
        var score: Int? = 0,
        var nickName: String? = "",
        var companyName: String? = "",
        var companyId: Int = 0,
        var companyUrl: String? = "",
        var companyImgUrl: String? = "",
        var bossPageUrl: String? = "",
        var vip: Boolean? = false
    )

    data class Job(
        var id: Int = 0,
        //岗位名称
        var jobName: String = "",
        //ext信息
        var ext: String = "",
        //岗位工作城市
        var jobCity: String = "",
        //岗位详情页链接
        var jobUrl: String = "",
        var careerJobName: String = ""
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * A null other has a null javaClass and falls through to false here.
         */
        if (javaClass != other?.javaClass) return false

        other as Post

        /**
         * Counters such as likeCnt and flags such as isLike are ignored, so a copy with likeCnt 3
         * still equals an original with likeCnt 2.
         */
        return postId == other.postId
    }

    override fun hashCode(): Int {
        // Hashing only postId keeps this consistent with equals, so equal posts land in the same
        // hash bucket.
        return postId.hashCode()
    }

    // A positive totalCommentCount takes priority, and anything else falls back to commentCnt. For
    // example, total 12 with commentCnt 5 gives 12, and total 0 with commentCnt 5 gives 5.
    val displayCommentCount get() = if (totalCommentCount > 0) totalCommentCount else commentCnt
}
