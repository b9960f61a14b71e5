/*
 * Carries one video feed item between Android components through a Parcel. writeToParcel writes
 * the fields in a fixed order. Each nullable number or boolean goes out as a presence flag (0 or
 * 1), followed by the value only when the flag is 1. Strings are written directly. The tag list
 * goes out as a flag, then its size, then each tag's own parcel form. CREATOR reads the fields
 * back in exactly the same order, so any change to one side must be mirrored on the other.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

/**
 * likeCnt, commentCnt, isLike and isFollowPost are var, so they can be updated after construction;
 * the other fields are fixed.
 */
data class Video(
    val feedVideoId : Int? = 0,
    val title : String? = "",
    val videoUrl : String? = "",
    val videoPhotoUrl : String? = "",
    val videoTime : Int? = 0,
    val originTag : ArrayList<OriginTag>? = null,
    val type : Int? = TYPE_LIST_VIDEO_VERTICAL,
    var likeCnt : Int? = 0,
    val viewTotal : Int? = 0,
    var commentCnt : Int? = 0,
    var isLike : Boolean? = false,
    // 你是否关注此内容的所有者
    var isFollowPost : Boolean? = false,
    // 有多少人关注了此内容所有者
    val followCount : Int? = 0,
) : NCExtraCommonItemBean(), Parcelable {

    companion object {
        // 竖放的列表视频组件
        const val TYPE_LIST_VIDEO_VERTICAL = 1
        // 横放的列表视频组件
        const val TYPE_LIST_VIDEO_HORIZONTAL = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(source: Parcel): Video {
                // Arguments are evaluated left to right, so each read consumes the next value
                // written. For example, feedVideoId = 42 is written as 1, 42: the reader sees flag
                // 1 and then reads 42, while a null id is written as a single 0.
                return Video(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else {
                        // The size is read first, then that many tags. For example, two tags
                        // arrive as 1, 2, followed by tag one and then tag two.
                        val length = source.readInt()
                        val array = ArrayList<OriginTag>(length)
                        repeat(length) {
                            array.add(OriginTag.CREATOR.createFromParcel(source))
                        }
                        array
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (feedVideoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedVideoId)
        }
        dest.writeString(this.title)
        dest.writeString(this.videoUrl)
        dest.writeString(this.videoPhotoUrl)
        if (videoTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videoTime)
        }
        if (originTag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(originTag.size)
            originTag.forEach { it.writeToParcel(dest, flags) }
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        // Copying the var into a local lets the null check smart-cast it to Int, which a mutable
        // property does not allow.
        val likeCnt = this.likeCnt
        if (likeCnt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likeCnt)
        }
        if (viewTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(viewTotal)
        }
        val commentCnt = this.commentCnt
        if (commentCnt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCnt)
        }
        if (isLike==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isLike is known to be non-null here, so the comparison simply maps true to 1 and
            // false to 0.
            dest.writeInt(if (isLike == true) 1 else 0)
        }
        if (isFollowPost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFollowPost == true) 1 else 0)
        }

        // followCount is written last and must stay the last value read by CREATOR.
        if (followCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followCount)
        }
    }

    /**
     * Uses the same flag scheme: a flag, then a Long id when present, then the name string.
     */
    data class OriginTag(
        val id : Long? = 0,
        val name : String? = ""
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(id)
            }
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<OriginTag> = object : Parcelable.Creator<OriginTag> {
                override fun createFromParcel(source: Parcel): OriginTag {
                    return OriginTag(
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<OriginTag?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
