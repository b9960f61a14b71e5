/*
 * Holds six optional fields and converts them to and from an Android Parcel, so the object can be
 * passed in an Intent or Bundle. A Parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

data class NCPublishDownPushGuideModel(
    val iconImageUrl: String? = null,
    val pushTitle: String? = null,
    val pushDescription: String? = null,
    val jumpRouter: String? = null,
    val location: String? = null,
    val activityId: Int? = null
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconImageUrl)
        dest.writeString(pushTitle)
        dest.writeString(pushDescription)
        dest.writeString(jumpRouter)
        dest.writeString(location)
        // A leading 0/1 marks whether activityId is present
        if (activityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(activityId)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<NCPublishDownPushGuideModel> {
        override fun createFromParcel(parcel: Parcel): NCPublishDownPushGuideModel {
            // Arguments are read in the order writeToParcel wrote them. For activityId 7, the
            // values 1 and then 7 are read, giving 7. A 0 gives null and no second int is read.
            return NCPublishDownPushGuideModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<NCPublishDownPushGuideModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCPublishDownPushGuideModel> = Creator()
    }
}
