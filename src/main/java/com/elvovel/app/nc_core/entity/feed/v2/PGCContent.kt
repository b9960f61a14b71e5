/*
 * Holds one feed content item and passes it between Android components through a hand-written
 * Parcel format. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Each nullable nested object or list is preceded by a 0/1 presence int. assembleItemTraceData
 * turns contentId and the contentType code into a two-entry tracing map.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class PGCContent(
    val content: String? = null,
    val contentImageUrls: List<ImageMoment.Img>? = null,
    val frequencyData: FrequencyData? = null,
    val contentId: String? = null,
    val contentTime: Long = 0,
    val title: String? = null,
    val contentType: Int = 0,
    val router: String? = null,
    val userBrief: UserBrief? = null,
) : NCExtraCommonItemBean(), Parcelable, IPGCContent {

    companion object CREATOR : Parcelable.Creator<PGCContent> {
        /**
         * Reads must match writeToParcel step for step; any field read out of order shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel) = PGCContent(
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else ArrayList<ImageMoment.Img>().apply {
                // The count written by writeToParcel sets how many Img records follow.
                repeat(parcel.readInt()) {
                    add(ImageMoment.Img.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcelableCreator<FrequencyData>().createFromParcel(parcel),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<UserBrief>().createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<PGCContent>(size)
    }

    override fun assembleItemTraceData(): MutableMap<String, Any> {
        // contentType is an int code mapped through EntityTypeEnum; FEED and CONTENT get fixed
        // label strings and any other result gives an empty label.
        val contentType = EntityTypeEnum.getByCode(contentType).let {
            when (it) {
                EntityTypeEnum.FEED -> "动态"
                EntityTypeEnum.CONTENT -> "帖子"
                else -> ""
            }
        }
        // A null contentId becomes an empty string because the map's values are non-null Any.
        return mutableMapOf<String, Any>(
            "contentID_var" to (contentId ?: ""),
            "contentType_var" to contentType
        )
    }

    /**
     * Parceled as a string then a long, with reads in the same order as writes.
     */
    data class FlowerUser(
        val headImg: String? = null,
        val userId: Long = 0
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<FlowerUser> {
            override fun createFromParcel(parcel: Parcel) = FlowerUser(
                parcel.readString(),
                parcel.readLong(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FlowerUser>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(headImg)
            dest.writeLong(userId)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        // A null list writes only 0. A list of two images writes 1, then 2, then the two Img
        // records. An empty list writes 1 and 0, so it reads back as an empty list rather than
        // null.
        if (contentImageUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contentImageUrls.size)
            contentImageUrls.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // The presence int lets createFromParcel skip reading FrequencyData when it is null.
        if (frequencyData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            frequencyData.writeToParcel(dest, flags)
        }
        dest.writeString(contentId)
        dest.writeLong(contentTime)
        dest.writeString(title)
        dest.writeInt(contentType)
        dest.writeString(router)
        // Same presence flag pattern as frequencyData, read by the last createFromParcel argument.
        if (userBrief == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userBrief.writeToParcel(dest, flags)
        }
    }
}
