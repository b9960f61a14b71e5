/*
 * Bundles a link, a RouterText title, two icon URLs and an action label, and passes them between
 * components as a Parcelable. writeToParcel writes these five values in a fixed order, and the
 * Parcel constructor reads them back in the same order.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText

data class NCJobPrivateEntryVo(
    val url: String = "",
    val title: RouterText? = null,
    val iconUrl: String = "",
    val subIconUrl: String = "",
    val actionTitle: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(NCJobPrivateEntryVo::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(title, flags)
        parcel.writeString(iconUrl)
        parcel.writeString(subIconUrl)
        parcel.writeString(actionTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NCJobPrivateEntryVo> {
        override fun createFromParcel(parcel: Parcel): NCJobPrivateEntryVo {
            return NCJobPrivateEntryVo(parcel)
        }

        override fun newArray(size: Int): Array<NCJobPrivateEntryVo?> {
            return arrayOfNulls(size)
        }
    }
}
