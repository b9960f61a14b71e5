/*
 * Describes one work or internship entry, with its dates and descriptions kept as strings, and
 * passes it between Android components as a Parcelable. Fields are written and read in constructor
 * order. Each of the two nullable Booleans takes a presence flag plus, when present, 1 or 0, so
 * null, true and false all survive the round trip.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeWorkInfo constructor(
    val appFitWorkTime: String? = null,
    val company: String? = null,
    val department: String? = null,
    val description: String? = null,
    val endDate: String? = null,
    val intern: Boolean? = null,
    val isIntern: Boolean? = null,
    val job: String? = null,
    val rtfDescription: String? = null,
    val startDate: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appFitWorkTime)
        dest.writeString(company)
        dest.writeString(department)
        dest.writeString(description)
        dest.writeString(endDate)
        // For example, intern = false writes 1 then 0, while intern = null writes only 0, so the
        // reader must not take a second int in that case.
        if (intern == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (intern) 1 else 0)
        }
        if (isIntern == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isIntern) 1 else 0)
        }
        dest.writeString(job)
        dest.writeString(rtfDescription)
        dest.writeString(startDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeWorkInfo> = object : Parcelable.Creator<ResumeWorkInfo> {
            override fun createFromParcel(parcel: Parcel): ResumeWorkInfo {
                // Argument order must mirror writeToParcel exactly. A flag of 0 yields null
                // without reading further; otherwise the next int is compared with 0 to restore
                // the Boolean.
                return ResumeWorkInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResumeWorkInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
