/*
 * Describes one tab by key, display name and container type, and parcels it as three nullable
 * strings.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcel
import android.os.Parcelable

data class WrongTab(
    val tabKey: String? = null,
    val tabName: String? = null,
    val listContainerType: String? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<WrongTab> {
        override fun createFromParcel(parcel: Parcel): WrongTab {
            return WrongTab(
                tabKey = parcel.readString(),
                tabName = parcel.readString(),
                listContainerType = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WrongTab?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: tabKey, then tabName, then listContainerType.
     * WrongTabListEntity also writes each tab inline through this method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabKey)
        parcel.writeString(tabName)
        parcel.writeString(listContainerType)
    }
}
