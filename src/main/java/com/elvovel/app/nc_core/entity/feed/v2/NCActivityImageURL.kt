/*
 * Carries an optional activity name through an Android Parcel as a kind of NCRouterImageURL;
 * writeToParcel writes the name as its only value, and CREATOR reads that one string back to
 * rebuild the object.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nowcoderuilibrary.entity.NCRouterImageURL

class NCActivityImageURL : NCRouterImageURL {

    val activityName: String?

    constructor() : this(null)

    constructor(activityName: String?) : super() {
        this.activityName = activityName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(activityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCActivityImageURL> = object : Parcelable.Creator<NCActivityImageURL> {
            override fun createFromParcel(parcel: Parcel): NCActivityImageURL {
                // A null name survives the round trip, because Parcel.writeString accepts null and
                // readString returns it.
                return NCActivityImageURL(parcel.readString())
            }

            override fun newArray(i: Int): Array<NCActivityImageURL?> {
                return arrayOfNulls(i)
            }
        }
    }

}
