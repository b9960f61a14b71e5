/*
 * Holds a company's financing stage, scale and name as nullable strings and parcels them as three
 * strings. writeToParcel and createFromParcel must keep the same order: financing stage, then
 * scale, then name.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcel
import android.os.Parcelable

data class CompanyInfo(
    val financingStage: String? = "",
    val scale: String? = "",
    val companyName: String? = "",
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyInfo> {
            override fun createFromParcel(parcel: Parcel): CompanyInfo {
                // Nulls come back from the parcel as nulls. The empty-string defaults apply only
                // when the constructor is called without those arguments.
                return CompanyInfo(
                    financingStage = parcel.readString(),
                    scale = parcel.readString(),
                    companyName = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CompanyInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(financingStage)
            writeString(scale)
            writeString(companyName)
        }
    }
}
