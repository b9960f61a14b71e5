/*
 * Holds one question of a paper, including its text, reference answer, status, comment count and
 * the follow and dislike flags, and carries it between Android components through a Parcel.
 * writeToParcel writes the fields in declared order, putting a 0/1 presence flag before each
 * nullable Int or Boolean. The Parcel constructor reads them back in that same order, so the two
 * must always be changed together. CREATOR is how Android rebuilds instances and arrays.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity

import android.os.Parcel
import android.os.Parcelable

data class PaperQuestionDetail(
    // 公司信息
    val companyTag: String? = null,
    // 题目 正文内容
    val content: String? = null,
    // 主键值
    val id: Int? = null,
    // 序号
    val index: Int? = null,
    // 是否会员
    val isMember: Boolean? = null,
    // 题目状态
    val questionStatus: Int? = null,
    // 参考答案
    val referenceAnswer: String? = null,
    // 运营信息
    val title: String? = null,
    // 评论个数
    val totalCommentCnt: Int? = null,
    // 题型
    val type: Int? = null,
    // uuid
    val uuid: String? = null,
    // 收藏
    var isFollow: Boolean = false,
    var disLiked: Boolean = false,
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. Each nullable number is a flag int followed
     * by the value only when the flag is nonzero, so id 7 arrives as 1,7 and a null id as a single
     * 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(companyTag)
        dest.writeString(content)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index)
        }
        // A present isMember takes two ints, the flag 1 and then 1 for true or 0 for false, while
        // null writes a single 0.
        if (isMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMember) 1 else 0)
        }
        if (questionStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questionStatus)
        }
        dest.writeString(referenceAnswer)
        dest.writeString(title)
        if (totalCommentCnt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCommentCnt)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(uuid)
        // These two flags are non-null, so each goes as one int with no presence flag.
        dest.writeInt(if (isFollow) 1 else 0)
        dest.writeInt(if (disLiked) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field that Android looks up when
     * unparcelling, and newArray returns empty slots for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PaperQuestionDetail> {
        override fun createFromParcel(parcel: Parcel): PaperQuestionDetail {
            return PaperQuestionDetail(parcel)
        }

        override fun newArray(size: Int): Array<PaperQuestionDetail?> {
            return arrayOfNulls(size)
        }
    }
}
