/*
 * Parcelable pair of nullable strings, a job process and its router, written and read back in one
 * fixed order.
 */
package com.elvovel.app.router.nowpick_c.page.entity

import android.os.Parcel
import android.os.Parcelable

data class JobProcessInfo(
    val jobProcess: String? = null,
    val processRouter: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobProcess)
        parcel.writeString(processRouter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobProcessInfo> {
        override fun createFromParcel(parcel: Parcel): JobProcessInfo {
            // The first readString fills jobProcess and the second fills processRouter, matching
            // the write order; swapping either side would swap the two values.
            return JobProcessInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobProcessInfo?> {
            return arrayOfNulls(size)
        }
    }
}
