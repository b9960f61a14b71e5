/*
 * Carries a list of resume entries and a resume UUID across Android Parcels. writeToParcel writes
 * the records as a presence flag, a count, and then each ResumeInfo inline.
 * CREATOR.createFromParcel reads the same fields back in the same order and rebuilds each entry
 * with ResumeInfo.createFromParcel.
 */
package com.elvovel.app.nc_nowpick_c.deliver.entity

import android.os.Parcel
import android.os.Parcelable

// 可用投递简历
data class AvailableResume(
    var records: List<ResumeInfo>? = null,
    val resumeUUID: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only flag 0, while an empty list writes 1 then size 0, so null and
        // empty come back as different values.
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records!!.size)
            // Entries carry no separators, so the reader depends on the count written just before
            // them.
            records!!.forEach {it.writeToParcel(parcel, flags)}
        }
        parcel.writeString(resumeUUID)
    }

    companion object CREATOR : Parcelable.Creator<AvailableResume> {
        override fun createFromParcel(parcel: Parcel): AvailableResume {
            val records: ArrayList<ResumeInfo>? = if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                val arr = ArrayList<ResumeInfo>(size).apply {
                    for (i in 0 until size) add(ResumeInfo.createFromParcel(parcel))
                }
                arr
            }
            // The UUID is read after all records, matching the order in which it was written.
            return AvailableResume(records, parcel.readString())
        }

        override fun newArray(size: Int): Array<AvailableResume?> {
            return arrayOfNulls(size)
        }
    }
}
