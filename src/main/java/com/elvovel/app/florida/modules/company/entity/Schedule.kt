package com.elvovel.app.florida.modules.company.entity

import android.os.Parcel
import android.os.Parcelable

/** One entry of a company's recruiting schedule; the detail page reads none of its fields. */
class Schedule : Parcelable {

    /**
     * Writes nothing, so a parcelled Schedule carries no data. createFromParcel must also read
     * nothing to keep the parcel position right.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = object : Parcelable.Creator<Schedule> {
            override fun createFromParcel(parcel: Parcel) = Schedule()

            override fun newArray(size: Int): Array<Schedule?> = arrayOfNulls(size)
        }
    }
}
