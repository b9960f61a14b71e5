/*
 * Carries a comment's author, rich-text body, images, type and two optional icons, and turns them
 * into a Parcel and back. Each nullable object field, and commentType, is written after an Int
 * marker, 0 for null and 1 for present. The constructor reads markers and values in the same order
 * that writeToParcel writes them. isvalid returns false when the shared contentShowCommentAB
 * switch is off, or when the avatar, the nickname or a valid body is missing.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent.NCActivityImageURL
import com.elvovel.app.nc_core.entity.feed.v2.ImageMoment.Img
import com.elvovel.app.nc_core.framework.routerText.RouterText

/**
 * 动态评论。
 * @param commentId 评论ID
 * @param headImgUrl 评论者头像
 * @param nickname 评论者昵称
 * @param contentJsonList 评论内容列表
 * @param images 评论图片列表
 */
data class Comment(
    val commentId: String?,
    val headImgUrl: String?,
    val nickname: String?,
    val contentJsonList: RouterText?,
    val images: List<Img>?,
    val commentType: Int? = 0,
    val cardActivityIcon: NCActivityImageURL? = null,
    val cardActivityIconInContent: NCActivityImageURL? = null,

    ): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RouterText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<Img>().apply {
            repeat(parcel.readInt()) {
                add(Img.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else NCActivityImageURL.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NCActivityImageURL.CREATOR.createFromParcel(parcel)
        ) {
    }

    fun isvalid() : Boolean {
        // The switch is checked first, so a fully filled comment is still invalid while it is off.
        if (!BaseContent.contentShowCommentAB.showComment()) return false
        // For example, a headImgUrl of "" makes the result false even when the nickname and body
        // are set. The contentJsonList != null check also smart-casts the body so that isValid()
        // can be called on it.
        return !headImgUrl.isNullOrEmpty()
                && !nickname.isNullOrEmpty()
                && contentJsonList != null
                && contentJsonList.isValid()

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentId)
        dest.writeString(headImgUrl)
        dest.writeString(nickname)
        // These writes must stay in step with the constructor's reads. A new field has to be added
        // at the same position in both places.
        if (contentJsonList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentJsonList.writeToParcel(dest, flags)
        }
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images.size)
            images.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (commentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentType)
        }

        if (cardActivityIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cardActivityIcon.writeToParcel(dest, flags)

        }

        if (cardActivityIconInContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cardActivityIconInContent.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment =
                Comment(parcel)

            override fun newArray(size: Int): Array<Comment?> =
                arrayOfNulls(size)
        }
    }
}
