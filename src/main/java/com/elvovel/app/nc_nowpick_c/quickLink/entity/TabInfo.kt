/*
 * Describes one tab by its list filter, a fastjson JSONObject of extra parameters and a tab name,
 * parcelled in that order. The list filter is nested inline behind a presence int. The parameters
 * go through Java serialization, which relies on JSONObject being Serializable.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject

data class TabInfo(
    val listFilterInfo: ListFilterInfo?,
    val transParam: JSONObject?,
    val tabName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ListFilterInfo.createFromParcel(parcel) else null,
        parcel.readSerializable() as JSONObject?,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (listFilterInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This is written inline without a class name, matching the
            // ListFilterInfo.createFromParcel call in the constructor.
            listFilterInfo.writeToParcel(dest, flags)
        }
        // writeSerializable accepts null, and readSerializable then returns null, which the
        // nullable cast keeps.
        dest.writeSerializable(transParam)
        dest.writeString(tabName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabInfo> {
        override fun createFromParcel(parcel: Parcel): TabInfo {
            return TabInfo(parcel)
        }

        override fun newArray(size: Int): Array<TabInfo?> {
            return arrayOfNulls(size)
        }
    }
}
