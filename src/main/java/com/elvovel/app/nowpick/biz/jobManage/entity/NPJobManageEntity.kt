/*
 * Carries one page of job entries with the remaining refresh counts for the user and the company,
 * and moves it through an Android Parcel. writeToParcel and the Parcel constructor must handle
 * fields in the same order: the two refresh counts, the list size, each job's own parcel data,
 * then totalCount, page, pageSize and totalPage.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

import android.os.Parcel
import android.os.Parcelable

data class NPJobManageEntity(
    /** 用户剩余刷新次数 **/
    val userLeftRefreshCount: Int=0,
    /** 公司剩余刷新次数 **/
    val companyLeftRefreshCount: Int=0,
    val jobList: List<NPJobManage> = emptyList(),
    val totalCount: Int=0,
    val page: Int=0,
    val pageSize: Int=0,
    val totalPage: Int=0,
    ): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<NPJobManage>().apply {
            // The count is read once, when the range is built. A count of zero gives an empty
            // list, and each entry is rebuilt by NPJobManage.createFromParcel in the order it was
            // written.
            for (i in 0 until parcel.readInt()) {
                add(NPJobManage.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    companion object CREATOR : Parcelable.Creator<NPJobManageEntity> {
        override fun createFromParcel(parcel: Parcel): NPJobManageEntity {
            val parcel = NPJobManageEntity(parcel)
            return parcel
        }

        override fun newArray(size: Int): Array<NPJobManageEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(userLeftRefreshCount)
            writeInt(companyLeftRefreshCount)
            // The size goes before the items so the reading constructor knows how many jobs to
            // read.
            writeInt(jobList.size)
            jobList.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(totalCount)
            writeInt(page)
            writeInt(pageSize)
            writeInt(totalPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
