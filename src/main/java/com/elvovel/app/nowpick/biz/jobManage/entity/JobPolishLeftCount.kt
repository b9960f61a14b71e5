/*
 * Carries one remaining-count integer through an Android Parcel, written and read by hand.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

import android.os.Parcel
import android.os.Parcelable

data class JobPolishLeftCount(
    val leftPoint: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * createFromParcel reads this single Int back in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(leftPoint)
    }

    companion object CREATOR : Parcelable.Creator<JobPolishLeftCount> {
        override fun createFromParcel(parcel: Parcel): JobPolishLeftCount {
            return JobPolishLeftCount(parcel.readInt())
        }

        /**
         * The array slots start as null.
         */
        override fun newArray(size: Int): Array<JobPolishLeftCount?> {
            return arrayOfNulls(size)
        }
    }
}
