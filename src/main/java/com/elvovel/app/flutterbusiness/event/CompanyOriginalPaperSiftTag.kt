/*
 * Represents one selectable filter tag with an id, a parent id and a name, and makes it Parcelable
 * so it can travel inside a filter selection.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcel
import android.os.Parcelable

data class CompanyOriginalPaperSiftTag(
    val id: String? = null,
    val parentId: String? = null,
    val name: String? = null
): Parcelable {
    private constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            parentId = parcel.readString(),
            name = parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in the same order the private constructor reads them; reordering
     * either side would swap the fields, and null strings survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(parentId)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyOriginalPaperSiftTag> {
        override fun createFromParcel(parcel: Parcel): CompanyOriginalPaperSiftTag {
            return CompanyOriginalPaperSiftTag(parcel)
        }

        override fun newArray(size: Int): Array<CompanyOriginalPaperSiftTag?> {
            return arrayOfNulls(size)
        }
    }
}
