/*
 * Carries a recommended ad entry, made of a user brief plus optional ad details, and lets Android
 * pass it through a Parcel. RecommendAd writes its user brief as a Parcelable, then a 0/1 presence
 * flag, then the AdInfo fields inline through AdInfo.writeToParcel. Each private Parcel
 * constructor reads values back in exactly the order its writeToParcel wrote them, so adding,
 * removing or reordering a field means changing both sides together. The CREATOR companions are
 * what the framework calls to rebuild single instances and arrays.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitor
import com.elvovel.app.nc_core.entity.feed.v2.ImageMoment
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief

data class RecommendAd(
    val userBrief: UserBrief? = null,
    val adInfo: AdInfo? = null,
) : NCExtraCommonItemBean(), Parcelable {
    /**
     * Reads in the same order writeToParcel writes: first the user brief, then the presence flag,
     * where 0 means no AdInfo bytes follow.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(RecommendAd::class.java.classLoader),
        if (parcel.readInt() == 0) null else AdInfo.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(userBrief, flags)
        if (adInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // AdInfo is written inline without a class name, so the reader must call
            // AdInfo.createFromParcel directly instead of readParcelable.
            adInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class AdInfo(
        val adId: Long? = null,
        val companyName: String? = null,
        val content: String? = null,
        val contentType: String? = null,
        val entityId: String? = null,
        val entityType: Int? = null,
        val imageMoments: List<ImageMoment.Img>? = null,
        val jumpUrl: String? = null,
        val tabType: String? = null,
        val imageClickable: Boolean? = false,
        val adMonitor: AdMonitor? = null,
    ) : Parcelable {
        /**
         * Each nullable primitive is preceded by a 0/1 flag because Parcel has no null for longs,
         * ints or booleans, while strings and parcelables carry their own null marker.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<ImageMoment.Img>().apply {
                // A list of two images is stored as 1, 2 and then each image; an empty list is
                // stored as 1, 0 and reads back as an empty list, not null.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readParcelable(AdInfo::class.java.classLoader))
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readParcelable(AdInfo::class.java.classLoader)
        )

        /**
         * This field is outside the primary constructor, so equals, hashCode and copy ignore it,
         * and writeToParcel skips it, so it is null on an instance rebuilt from a parcel.
         */
        @Transient
        var contentCharSequence: CharSequence? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (adId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(adId)
            }
            parcel.writeString(companyName)
            parcel.writeString(content)
            parcel.writeString(contentType)
            parcel.writeString(entityId)
            if (entityType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(entityType)
            }
            if (imageMoments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(imageMoments.size)
                imageMoments.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
            parcel.writeString(jumpUrl)
            parcel.writeString(tabType)
            // Null writes only 0, false writes 1 then 0, and true writes 1 then 1.
            if (imageClickable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (imageClickable == true) 1 else 0)
            }
            parcel.writeParcelable(adMonitor, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AdInfo> {
            override fun createFromParcel(parcel: Parcel): AdInfo {
                return AdInfo(parcel)
            }

            override fun newArray(size: Int): Array<AdInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendAd> {
        override fun createFromParcel(parcel: Parcel): RecommendAd {
            return RecommendAd(parcel)
        }

        override fun newArray(size: Int): Array<RecommendAd?> {
            return arrayOfNulls(size)
        }
    }
}
