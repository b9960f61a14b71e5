/*
 * Holds a result of three counts and a flag, and writes them into a Parcel by hand.
 * createFromParcel reads them back in the exact write order.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

import android.os.Parcel
import android.os.Parcelable

data class JobPolishResult(
    val hotValue: Int = 0,
    val freeRefreshJobCount: Int = 0,
    val refreshJobCount: Int = 0,
    val declineArrow: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hotValue)
        dest.writeInt(freeRefreshJobCount)
        dest.writeInt(refreshJobCount)
        // The Parcel stores the Boolean as an Int: true becomes 1 and false becomes 0.
        dest.writeInt(if (declineArrow) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<JobPolishResult> {
        /**
         * Positional arguments depend on the constructor order matching the write order. Any
         * nonzero Int decodes as true, so a written 1 restores declineArrow = true.
         */
        override fun createFromParcel(parcel: Parcel): JobPolishResult = JobPolishResult(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<JobPolishResult?> = arrayOfNulls(size)
    }
}
