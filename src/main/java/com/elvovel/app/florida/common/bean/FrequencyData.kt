/*
 * Holds nullable engagement counts and flags for one item, with two display helpers that turn null
 * into zero or false, and makes the set Parcelable by hand. For each field, writeToParcel writes a
 * presence int (1 or 0) and then the value only when present. createFromParcel reads them back in
 * the same field order, so the two must change together.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

data class FrequencyData(
    val commentCnt: Int? = null,
    val totalCommentCnt: Int? = null,
    val followCnt: Int? = null,
    val isFollow: Boolean? = null,
    var isLike: Boolean? = null,
    var likeCnt: Int? = null,
    val viewCnt: Int? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FrequencyData> {
        override fun createFromParcel(parcel: Parcel): FrequencyData {
            // Each argument reads the presence int first and reads the value int only when it is
            // nonzero; a boolean comes back true for any nonzero value.
            return FrequencyData(
                if (parcel.readInt() == 0) null else parcel.readInt(),                  // commentCnt Int?
                if (parcel.readInt() == 0) null else parcel.readInt(),                  // totalCommentCnt Int?
                if (parcel.readInt() == 0) null else parcel.readInt(),                  // followCnt Int?
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,     // isFollow Boolean?
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,     // isLike Boolean?
                if (parcel.readInt() == 0) null else parcel.readInt(),                  // likeCnt Int?
                if (parcel.readInt() == 0) null else parcel.readInt(),                  // viewCnt Int?
            )
        }

        override fun newArray(size: Int): Array<FrequencyData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 评论数展示
     */
    fun getDisplayCommentCount(): Int {
        // totalCommentCnt wins when positive: total 8 gives 8, while total 0 with commentCnt 5
        // gives 5, and both null gives 0.
        return if ((totalCommentCnt ?: 0) > 0) {
            totalCommentCnt ?: 0
        } else {
            commentCnt ?: 0
        }
    }

    /**
     * 点赞状态展示
     */
    fun isLikedOrFalse(): Boolean {
        return isLike ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        commentCnt?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        totalCommentCnt?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        followCnt?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        isFollow?.let {
            out.writeInt(1)
            // A present false still takes two ints: the flag 1 and then 0.
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)

        isLike?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)

        likeCnt?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        viewCnt?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }
}
