/*
 * Carries an optional list of career job ids plus a school major id, parceled as a flagged,
 * length-prefixed int list followed by the major id.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info

import android.os.Parcel
import android.os.Parcelable

data class UpdateCareerJobsParams(
        val careerJobs: ArrayList<Int>? = arrayListOf(),
        val schoolMajorId: Int
) : Parcelable {
    // Presence flag, then list size, then the elements
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { for (i in 0 until size) add(parcel.readInt()) } } },
            parcel.readInt()
    )

    /**
     * Example: careerJobs [3, 7] with schoolMajorId 5 writes 1, 2, 3, 7, 5; a null list writes 0,
     * 5, and an empty list writes 1, 0, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (careerJobs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(careerJobs.size)
            for (careerJob in careerJobs) parcel.writeInt(careerJob)
        }
        // Written after the list because the constructor reads it only once the list has been
        // consumed.
        parcel.writeInt(schoolMajorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateCareerJobsParams> {
            override fun createFromParcel(parcel: Parcel) = UpdateCareerJobsParams(parcel)

            override fun newArray(size: Int) = arrayOfNulls<UpdateCareerJobsParams>(size)
        }
    }
}
