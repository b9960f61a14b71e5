/*
 * Carries a tab name, a tab icon and a list of exam papers across an Android Parcel. writeToParcel
 * writes the two strings, then the list size and each JobExamInfo in turn. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both sides must change together.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 做题首页
 *
 */
data class JobExamHome(
    val defaultTabName: String? = "",  //  tab名称
    val tabImgUrl: String? = "",  //   tab图标
    var apiMasterExamInfoList: List<JobExamInfo> = emptyList()  //  交叉tab所有试卷信息
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        mutableListOf<JobExamInfo>().apply {
            // Reads the count first and then that many JobExamInfo records, so a count of zero
            // gives an empty list.
            val size6 = parcel.readInt()
            for (i in 0 until size6) {
                add(JobExamInfo.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultTabName)
        parcel.writeString(tabImgUrl)
        parcel.writeInt(apiMasterExamInfoList.size)
        apiMasterExamInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobExamHome> {
        override fun createFromParcel(parcel: Parcel): JobExamHome {
            return JobExamHome(parcel)
        }

        override fun newArray(size: Int): Array<JobExamHome?> {
            return arrayOfNulls(size)
        }
    }
}
