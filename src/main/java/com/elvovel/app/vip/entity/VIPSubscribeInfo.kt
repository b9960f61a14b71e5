/*
 * Holds six optional text values, a price, name and description for a start offer and for a
 * subscription offer, so they can pass through an Android Parcel. writeToParcel writes the
 * strings, and the nested Creator, published as CREATOR, reads them back in the same order.
 */
package com.elvovel.app.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class VIPSubscribeInfo(
    val startPrice: String? = null,
    val subscribePrice: String? = null,
    val startName: String? = null,
    val subscribeName: String? = null,
    val startDesc: String? = null,
    val subscribeDesc: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Swapping two lines would put
     * values into the wrong properties without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startPrice)
        out.writeString(subscribePrice)
        out.writeString(startName)
        out.writeString(subscribeName)
        out.writeString(startDesc)
        out.writeString(subscribeDesc)
    }

    class Creator : Parcelable.Creator<VIPSubscribeInfo> {

        override fun createFromParcel(parcel: Parcel) = VIPSubscribeInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<VIPSubscribeInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPSubscribeInfo> = Creator()
    }
}
