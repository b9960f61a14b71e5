/*
 * Holds an id and name pair that defaults to empty strings and can be passed through a Parcel.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcel
import android.os.Parcelable

data class FrequencyTag(
    val id: String? = "",
    val name: String? = ""
): Parcelable {

    /**
     * Reads id then name by position, matching writeToParcel; a null written by writeString comes
     * back as null, not the empty default.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrequencyTag> {
        override fun createFromParcel(parcel: Parcel): FrequencyTag {
            return FrequencyTag(parcel)
        }

        override fun newArray(size: Int): Array<FrequencyTag?> {
            return arrayOfNulls(size)
        }
    }
}
