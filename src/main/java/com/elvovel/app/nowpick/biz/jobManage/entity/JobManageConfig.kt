/*
 * Carries nullable router strings and an instruction text as a Parcelable. The four strings are
 * written and read back in the same order, and a null value survives the round trip because
 * readString returns it unchanged.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

import android.os.Parcel
import android.os.Parcelable

data class JobManageConfig(
    val instruction: String? = null,
    val refreshBannerRouter: String? = null,
    val jobSubscribeRouter: String? = null,
    val buyPlusRouter: String? = null
) : Parcelable {
    /**
     * Reads without !!, since every field accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Order must match the Parcel constructor: instruction, refreshBannerRouter,
     * jobSubscribeRouter, buyPlusRouter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instruction)
        parcel.writeString(refreshBannerRouter)
        parcel.writeString(jobSubscribeRouter)
        parcel.writeString(buyPlusRouter)
    }

    override fun describeContents(): Int = 0

    /**
     * The static creator Android needs in order to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<JobManageConfig> {
        override fun createFromParcel(parcel: Parcel): JobManageConfig = JobManageConfig(parcel)

        override fun newArray(size: Int): Array<JobManageConfig?> = arrayOfNulls(size)
    }
}
