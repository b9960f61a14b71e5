/*
 * Holds a related company's credit code, name and home URL, and writes them to a Parcel as three
 * strings.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchRelativeCompany(
    val creditCode:String?=null,
    val companyName:String?=null,
    val homeUrl:String?=null):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchRelativeCompany> {
            // Reads the three strings in the order writeToParcel wrote them, so changing the order
            // on only one side would put values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): SearchRelativeCompany {
                return SearchRelativeCompany(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchRelativeCompany?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields go straight to writeString, and readString returns them as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creditCode)
        dest.writeString(companyName)
        dest.writeString(homeUrl)
    }
}
