/*
 * Holds one video item's fields and turns them into an Android Parcel and back, so an instance can
 * be passed between components. writeToParcel and createFromParcel must visit the fields in the
 * same order. Each nullable scalar is written as an int flag, 0 for null and 1 for present,
 * followed by the value only when present. The nested tag type uses the same scheme and is written
 * inline inside the parent's stream, so its layout is part of the parent's layout.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Every property is nullable even though each default is non-null, so a parcel or a caller can
 * still supply null. likeCnt, commentCnt, isLike and isFollowPost are var and can change after
 * construction.
 */
data class Video(
    val feedVideoId: Int? = 0,
    val title: String? = "",
    val videoUrl: String? = "",
    val videoPhotoUrl: String? = "",
    val videoTime: Int? = 0,
    val originTag: ArrayList<OriginTag>? = null,
    val type: Int? = 1,
    var likeCnt: Int? = 0,
    val viewTotal: Int? = 0,
    var commentCnt: Int? = 0,
    var isLike: Boolean? = false,
    var isFollowPost: Boolean? = false,
    val followCount: Int? = 0,
) : NCCommonItemBean, Parcelable {

    data class OriginTag(
        val id: Long? = 0,
        val name: String? = "",
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OriginTag> = object : Parcelable.Creator<OriginTag> {
                override fun newArray(size: Int): Array<OriginTag?> {
                    return arrayOfNulls(size)
                }

                // Reads the presence flag, reads the Long only when the flag is nonzero, then
                // reads the name. For example, id 7 is stored as 1, 7L, name, while a null id is
                // stored as a single 0 before the name.
                override fun createFromParcel(source: Parcel): OriginTag {
                    return OriginTag(
                        id = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readLong()
                        },
                        name = source.readString(),
                    )
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (this.id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(this.id)
            }
            dest.writeString(this.name)
        }
    }

    /**
     * The order of fields here is the wire format. Adding, removing or reordering a field needs
     * the same change in createFromParcel, or every later read picks up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.feedVideoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.feedVideoId)
        }
        dest.writeString(this.title)
        dest.writeString(this.videoUrl)
        dest.writeString(this.videoPhotoUrl)
        if (this.videoTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.videoTime)
        }
        if (this.originTag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as a count followed by each tag's own encoding, with no flag per
            // element. Two tags become 1, 2, tag1, tag2, and the reader uses the count to know how
            // many tags to read.
            val listSize = this.originTag.size
            dest.writeInt(listSize)
            for (i in 0 until listSize) {
                this.originTag[i].writeToParcel(dest, flags)
            }
        }
        if (this.type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.type)
        }
        // Mutable properties are copied into locals so Kotlin can smart-cast them to non-null,
        // which it cannot do on a var property directly.
        val likeCnt = this.likeCnt
        if (likeCnt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likeCnt)
        }
        if (this.viewTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.viewTotal)
        }
        val commentCnt = this.commentCnt
        if (commentCnt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCnt)
        }
        val isLike = this.isLike
        if (isLike == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean is written as 1 or 0 after its flag. A present false becomes 1, 0,
            // and a null becomes a single 0.
            dest.writeInt(if (isLike) 1 else 0)
        }
        val isFollowPost = this.isFollowPost
        if (isFollowPost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFollowPost) 1 else 0)
        }
        if (this.followCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.followCount)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }

            // Arguments are evaluated in the written order, which matches writeToParcel. A flag of
            // 0 gives null rather than the constructor default, so a field written as null comes
            // back as null.
            override fun createFromParcel(source: Parcel): Video {
                return Video(
                    feedVideoId = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    title = source.readString(),
                    videoUrl = source.readString(),
                    videoPhotoUrl = source.readString(),
                    videoTime = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    originTag = if (source.readInt() == 0) {
                        null
                    } else {
                        val listSize: Int = source.readInt()
                        // The list is pre-sized to the count read from the parcel. Each element is
                        // read through OriginTag's creator, which consumes exactly that tag's
                        // flag, id and name.
                        ArrayList<OriginTag>(listSize).apply {
                            for (i in 0 until listSize) {
                                this.add(OriginTag.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    type = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    likeCnt = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    viewTotal = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    commentCnt = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    isLike = if (source.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero value reads as true, which matches the 1 written for true.
                        source.readInt() != 0
                    },
                    isFollowPost = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    },
                    followCount = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                )
            }
        }

        /**
         * These are values for the type field, whose default of 1 equals TYPE_LIST_VIDEO_VERTICAL.
         */
        const val TYPE_LIST_VIDEO_VERTICAL = 1
        const val TYPE_LIST_VIDEO_HORIZONTAL = 2
    }
}
