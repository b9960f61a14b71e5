/*
 * Holds a recommended-company board entry and turns it into a Parcel and back. It writes the two
 * nullable strings and two ints, then each list as a 0/1 presence flag. A present list is followed
 * by its size and its elements. CREATOR reads the same sequence, so adding or reordering a field
 * means changing both methods together.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable

data class JobRecCompanyBoardItem(
    val icon: String? = null,
    val router: String? = null,
    val type: Int = 0,
    val count: Int = 0,
    val careerIdList: List<Int>? = null,
    val companyList: List<JobRecCompanyItem>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(router)
        dest.writeInt(type)
        dest.writeInt(count)

        // The flag keeps null and empty apart. Null is written as 0, an empty list as 1 then 0.
        // For example, [5, 7] is written as 1, 2, 5, 7.
        if(careerIdList == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(careerIdList.size)
            careerIdList.forEach {
                dest.writeInt(it)
            }
        }

        if(companyList == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(companyList.size)
            companyList.forEach {
                it.writeToParcel(dest,flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<JobRecCompanyBoardItem> {
        override fun createFromParcel(parcel: Parcel): JobRecCompanyBoardItem {
            // The strings are read in the order they were written. A null written by writeString
            // comes back as null.
            val icon = parcel.readString()
            val router = parcel.readString()
            val type = parcel.readInt()
            val count = parcel.readInt()
            val careerIdFlag = parcel.readInt()
            // The size is read only when the flag is nonzero, which matches the writer. An empty
            // list is restored as an empty list, not as null.
            val careerIdList =  if(careerIdFlag == 0) null else {
                val size = parcel.readInt()
                arrayListOf<Int>().apply {
                    repeat(size){
                        add(parcel.readInt())
                    }
                }
            }

            val flag = parcel.readInt()
            val companyList = if(flag == 0) null else {
                val size = parcel.readInt()
                arrayListOf<JobRecCompanyItem>().apply {
                    repeat(size) {
                        add(JobRecCompanyItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Both lists come back as ArrayList instances, whatever list type was originally
            // written.
            return JobRecCompanyBoardItem(
                icon, router, type, count,careerIdList, companyList)
        }

        override fun newArray(size: Int): Array<JobRecCompanyBoardItem?> {
            return arrayOfNulls(size)
        }
    }
}
