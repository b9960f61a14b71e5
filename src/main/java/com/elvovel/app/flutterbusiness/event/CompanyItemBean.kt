/*
 * Describes a company entry keyed by a numeric id. Equality and hashing use only companyId, so two
 * beans with the same id but different names are equal and collapse into one in sets or map keys.
 * Parceling writes the id as a long, then the name.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcel
import android.os.Parcelable

data class CompanyItemBean(
    val companyId : Long = 0L,
    val companyName: String = ""
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(companyId)
        dest.writeString(companyName)
    }

    override fun equals(other: Any?): Boolean {
        return other is CompanyItemBean && companyId == other.companyId
    }

    override fun hashCode(): Int {
        return companyId.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<CompanyItemBean> {
        override fun createFromParcel(parcel: Parcel): CompanyItemBean {
            // companyName is non-null, so the writer always stores a string, and the !! matches
            // that; a parcel holding null here would throw.
            return CompanyItemBean(parcel.readLong(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompanyItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
