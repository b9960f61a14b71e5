/*
 * Holds a category id and name, both nullable, parceled as two strings in that order. The reader
 * must keep the same order: both fields are strings, so a swap would not fail but would silently
 * exchange id and name. A null written here reads back as null.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcel
import android.os.Parcelable

data class CompanyOriginalPaperCategory(
    var categoryId: String? = null,
    var categoryName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(categoryName)
    }

    companion object CREATOR : Parcelable.Creator<CompanyOriginalPaperCategory> {
        override fun createFromParcel(parcel: Parcel): CompanyOriginalPaperCategory {
            return CompanyOriginalPaperCategory(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompanyOriginalPaperCategory?> {
            return arrayOfNulls(size)
        }
    }
}
