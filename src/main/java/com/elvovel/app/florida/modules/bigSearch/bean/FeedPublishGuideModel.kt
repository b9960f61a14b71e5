/*
 * Carries a feed publish guide's title, route, button label and optional header, and converts it
 * to and from an Android Parcel. writeToParcel writes the three strings, then a presence flag,
 * then the header's own fields only when it is set. createFromParcel reads the same fields in the
 * same order, so any field added or reordered must be changed in both places.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class FeedPublishGuideModel(
    val title: String? = null,
    val appRouter: String? = null,
    val buttonTitle: String? = null,
    val headerInfo: FeedPublishGuideHeaderModel? = null,
) : NCExtraCommonItemBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(appRouter)
        parcel.writeString(buttonTitle)
        // A leading 0 means no header and 1 means header fields follow, because the header is
        // written inline with no null marker of its own.
        headerInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedPublishGuideModel> {
            override fun createFromParcel(parcel: Parcel): FeedPublishGuideModel {
                return FeedPublishGuideModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcelableCreator<FeedPublishGuideHeaderModel>().createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<FeedPublishGuideModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
