/*
 * Holds one custom resume module (id, name, selection flag and two text values) so Android can
 * pass it between components as a Parcel. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them, because a Parcel holds no field names. The nullable id and
 * noSelected each get a presence int before their value.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeCustomModule(
    val id: Long? = null,
    val name: String? = null,
    val noSelected: Boolean? = null,
    val rtfValue: String? = null,
    val value: String? = null
) : Parcelable {
    // Nullable primitives are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order is id, name, noSelected, rtfValue, value. For example, id=5 with
     * noSelected=null writes 1, 5L, name, 0, and then the two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        if (noSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as 1 or 0 after a presence flag of 1, so true writes 1,1 and
            // false writes 1,0.
            parcel.writeInt(if (noSelected) 1 else 0)
        }
        parcel.writeString(rtfValue)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeCustomModule> {
        override fun createFromParcel(parcel: Parcel): ResumeCustomModule {
            return ResumeCustomModule(parcel)
        }

        override fun newArray(size: Int): Array<ResumeCustomModule?> {
            return arrayOfNulls(size)
        }
    }
}
