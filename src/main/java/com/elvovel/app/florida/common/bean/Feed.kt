package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.nc_core.entity.account.UserMemberInfo

/**
 * 动态（rc_type 2）：列表卡片、动态详情快开和埋点共用的数据。
 * Every parameter has a default, so keys missing from the JSON keep these values.
 */
data class Feed(
    val momentId: Long = 0,
    val momentUuid: String = "",
    val momentType: Int = 0,
    val title: String = "",
    val content: String = "",
    var subjects: List<Subject> = ArrayList(),
    val clockMoment: ClockMoment? = null,
    val imageMoment: ImageMoment? = null,
    val linkMoment: LinkMoment? = null,
    val circleId: Int = 0,
    val circleName: String = "",
    val voteTitle: String = "",
    val voteType: Int = 1,
    val recommendAd: Boolean = false,
    val referralJobInfo: Post.ReferralJobInfo? = null,
    val authorId: Int = 0,
    val authorName: String = "",
    val authorHead: String = "",
    val headDecorateUrl: String = "",
    val authorHonorLevel: Int = 0,
    val authorEducationInfo: String = "",
    val authorGraduateTime: Int? = null,
    val identity: List<Post.Identity>? = null,
    val member: UserMemberInfo? = null,
    var userActivityIcon: String? = null,
    var userActivityGoto: String? = null,
    var userActivityTitle: String? = null,
    val viewTotal: Int = 0,
    var totalCommentCount: Int = 0,
    var commentCnt: Int = 0,
    var likeCnt: Int = 0,
    var isLike: Boolean = false,
    val isFullContent: Boolean = false,
    val publishDate: Long = 0L,
    val updateTime: Long = 0L,
    var dolphinExtraInfo: Post.DolphinExtraInfo = Post.DolphinExtraInfo(),
    // 动态的完整数据，快开详情页时原样交给 H5
    val extraInfo: JSONObject? = null
) : NCCommonItemBean {

    // Display caches and click-tracking values filled locally; Transient keeps them out of Gson.
    @Transient
    var contentCharSequence: CharSequence? = null

    @Transient
    var contentTopic: String = ""

    @Transient
    var topicID: Int = 0

    // Prefers totalCommentCount and falls back to commentCnt when it is zero or negative.
    val displayCommentCount get() = if (totalCommentCount > 0) totalCommentCount else commentCnt

    /**
     * A topic of the moment. topicTypeVar picks one of four labels from hadVote and official.
     */
    data class Subject(
        val content: String = "",
        val fullContent: String = "",
        val id: Int = 0,
        val uuid: String = "",
        val subjectType: Int = 0,
        val tagId: String = "",
        val official: Int = 0,
        val hadVote: Int = 0,
    ) {
        /**
         * Only hadVote 1 counts as a vote topic. Any nonzero official counts as official.
         */
        val topicTypeVar get() = if (hadVote == 1) {
            if (official == 0) "普通投票话题" else "官方投票话题"
        } else {
            if (official == 0) "普通话题" else "官方话题"
        }
    }

    /**
     * This is Feed.ImageMoment, separate from the nc_core ImageMoment used by Ad.
     */
    data class ImageMoment(
        val imgs: List<Img> = ArrayList()
    )

    data class ClockMoment(
        val date: Long = 0,
        val days: Int = 0,
        val doneQuestionCount: Int = 0,
        val learnCourseCount: Int = 0,
        val submitCodeCount: Int = 0,
    ) : Parcelable {
        /**
         * Fields are read in the order writeToParcel writes them: date, days, then the three
         * counts. Changing one order without the other mixes up the values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(date)
            parcel.writeInt(days)
            parcel.writeInt(doneQuestionCount)
            parcel.writeInt(learnCourseCount)
            parcel.writeInt(submitCodeCount)
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so the class exposes the static CREATOR field that Parcelable looks up.
         */
        companion object CREATOR : Parcelable.Creator<ClockMoment> {
            override fun createFromParcel(parcel: Parcel): ClockMoment = ClockMoment(parcel)

            override fun newArray(size: Int): Array<ClockMoment?> = arrayOfNulls(size)
        }
    }

    data class Img(
        val src: String = "",
        val width: Int = 0,
        val height: Int = 0
    ) : Parcelable {
        /**
         * A null src read back becomes an empty string. The order must match writeToParcel: src,
         * width, height.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(src)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Img> {
            override fun createFromParcel(parcel: Parcel): Img = Img(parcel)

            override fun newArray(size: Int): Array<Img?> = arrayOfNulls(size)
        }
    }

    data class LinkMoment(
        val icon: String = "",
        val url: String = "",
        val title: String = "",
    ) : Parcelable {
        /**
         * Null strings come back as empty strings. The order must match writeToParcel: icon, url,
         * title.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(url)
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<LinkMoment> {
            override fun createFromParcel(parcel: Parcel): LinkMoment = LinkMoment(parcel)

            override fun newArray(size: Int): Array<LinkMoment?> = arrayOfNulls(size)
        }
    }
}
