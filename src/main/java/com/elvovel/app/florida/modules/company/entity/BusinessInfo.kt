/*
 * Carries a company's registration details, mostly nullable strings plus a staff count, and lets
 * Android pass them through a Parcel. writeToParcel and CREATOR.createFromParcel walk the fields
 * in the same order, so both must change together.
 */
package com.elvovel.app.florida.modules.company.entity

import android.os.Parcel
import android.os.Parcelable

data class BusinessInfo(
    val legalPersonName: String? = null,
    val companyOrgType: String? = null,
    val regCapital: String? = null,
    val creditCode: String? = null,
    val socialStaffNum: Int = 0,
    val operationTimeDesc: String? = null,
    val establishTimeDesc: String? = null,
    val city: String? = null,
    val regInstitute: String? = null,
    val regStatus: String? = null,
    val regLocation: String? = null,
    val businessScope: String? = null
): Parcelable {
    /**
     * Each write must match the read at the same position in createFromParcel; a mismatch puts
     * values in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(legalPersonName)
        writeString(companyOrgType)
        writeString(regCapital)
        writeString(creditCode)
        // This is the only non-string field, so the reader must use readInt at this slot.
        writeInt(socialStaffNum)
        writeString(operationTimeDesc)
        writeString(establishTimeDesc)
        writeString(city)
        writeString(regInstitute)
        writeString(regStatus)
        writeString(regLocation)
        writeString(businessScope)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessInfo> = object : Parcelable.Creator<BusinessInfo> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                BusinessInfo(
                    legalPersonName = readString(),
                    companyOrgType = readString(),
                    regCapital = readString(),
                    creditCode = readString(),
                    socialStaffNum = readInt(),
                    operationTimeDesc = readString(),
                    establishTimeDesc = readString(),
                    city = readString(),
                    regInstitute = readString(),
                    regStatus = readString(),
                    regLocation = readString(),
                    businessScope = readString()
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<BusinessInfo>(size)
        }
    }
}
