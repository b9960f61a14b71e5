/*
 * Parcels an optional list of company board items by writing a presence flag, then a count, then
 * each element in turn; CREATOR reads the same sequence back.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable

data class JobRecCompanyList(
    val recommendCompanyList: List<JobRecCompanyBoardItem>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (recommendCompanyList != null) {
            // The flag comes before the size: a two-item list writes 1, then 2, then both items,
            // while null writes only 0, so null and an empty list stay distinct.
            dest.writeInt(1)
            dest.writeInt(recommendCompanyList.size)
            recommendCompanyList.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<JobRecCompanyList> {
        override fun createFromParcel(parcel: Parcel): JobRecCompanyList {
            val isValid = parcel.readInt() != 0
            return if (!isValid) JobRecCompanyList(null)
            else {
                val size = parcel.readInt()
                val result = ArrayList<JobRecCompanyBoardItem>(size)
                for (i in 0 until size) {
                    // Elements are rebuilt in list order with the element type's CREATOR.
                    result.add(JobRecCompanyBoardItem.CREATOR.createFromParcel(parcel))
                }
                JobRecCompanyList(result)
            }
        }

        override fun newArray(size: Int): Array<JobRecCompanyList?> {
            return arrayOfNulls(size)
        }
    }
}
