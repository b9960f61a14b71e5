/*
 * Holds a wanted job and location as a Parcelable, writing and reading both nullable strings in
 * one fixed order, job first.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeWant constructor(
    val job: String? = null,
    val location: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(job)
        dest.writeString(location)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeWant> = object : Parcelable.Creator<ResumeWant> {
            override fun createFromParcel(parcel: Parcel): ResumeWant {
                // The two reads run left to right, so the first string becomes job and the second
                // becomes location.
                return ResumeWant(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ResumeWant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
