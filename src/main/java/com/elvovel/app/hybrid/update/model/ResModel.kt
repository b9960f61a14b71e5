/*
 * Describes a downloadable resource by version, address and checksum, and passes it between
 * Android components as a Parcelable, writing and reading its fields in one fixed order.
 */
package com.elvovel.app.hybrid.update.model

import android.os.Parcel
import android.os.Parcelable

data class ResModel(
    var version: String? = "",
    var url: String? = "",
    var md5: String? = "",
) : Parcelable {

    // url forced to https; empty when no url is set
    val securityUrl: String
        get() {
            if (url == null) {
                return ""
            }
            if (!url!!.startsWith("https")) {
                return url!!.replace("http", "https")
            }
            return url!!
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(url)
        parcel.writeString(md5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResModel> {
        override fun createFromParcel(parcel: Parcel): ResModel {
            // Reads must follow the writeToParcel order of version, url, md5, or the values land
            // in the wrong properties.
            return ResModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResModel?> {
            return arrayOfNulls(size)
        }
    }
}
