/*
 * Carries an education level record across Android Parcels by writing its four fields in a fixed
 * order and having Creator read them back in that same order.
 */
package com.elvovel.app.nc_core.utils.eduLevel.entity

import android.os.Parcel
import android.os.Parcelable

data class EduLevel(val degreeId: Int = 0, val name: String? = null, val status: Int = 0, val nameEng: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EduLevel> = Creator()
    }

    /**
     * A status of 0 counts as valid, and every other value counts as invalid.
     */
    val isValid: Boolean
        get() = status == 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(degreeId)
        dest.writeString(name)
        dest.writeInt(status)
        dest.writeString(nameEng)
    }

    class Creator : Parcelable.Creator<EduLevel> {
        override fun createFromParcel(parcel: Parcel): EduLevel {
            // The reads must follow the int, string, int, string order used in writeToParcel, or
            // the fields would be filled from the wrong positions.
            return EduLevel(degreeId = parcel.readInt(), name = parcel.readString(), status = parcel.readInt(), nameEng = parcel.readString())
        }

        override fun newArray(size: Int): Array<EduLevel?> {
            return arrayOfNulls(size)
        }
    }
}
