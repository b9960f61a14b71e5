/*
 * Carries an optional job count and a router string as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.elvovel.app.router.nowpick_c.page.entity

import android.os.Parcel
import android.os.Parcelable

data class CompanyCardJobInfo(
    val jobCount: Int? = null,
    val jobRouter: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether jobCount follows
        if (jobCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written only after flag 1, so a reader that sees 0 skips this slot. For jobCount = 5
            // the parcel holds 1, then 5, then the string.
            parcel.writeInt(jobCount)
        }
        parcel.writeString(jobRouter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyCardJobInfo> {
        override fun createFromParcel(parcel: Parcel): CompanyCardJobInfo {
            return CompanyCardJobInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompanyCardJobInfo?> {
            return arrayOfNulls(size)
        }
    }
}
