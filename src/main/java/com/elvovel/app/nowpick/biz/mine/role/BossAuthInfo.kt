/*
 * Carries one integer stage, defaulting to 0, across Android components as a Parcelable that
 * writes and reads just that int.
 */
package com.elvovel.app.nowpick.biz.mine.role

import android.os.Parcel
import android.os.Parcelable

data class BossAuthInfo(
    val stage: Int = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BossAuthInfo> {
        /**
         * Must read fields in the same order that writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel) = BossAuthInfo(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<BossAuthInfo>(size)
    }
}
