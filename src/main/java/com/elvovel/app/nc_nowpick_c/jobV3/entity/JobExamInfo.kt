/*
 * Describes one exam paper and converts it to and from an Android Parcel: company images, logos,
 * id, name, subjects, landing-page link and a locally set selected flag. writeToParcel and the
 * Parcel constructor must walk these seven fields in the same order: two string lists, a
 * marker-guarded id, the name, a counted list of JobExamSubject, the link and the flag.
 * JobExamHome nests these records by calling writeToParcel and CREATOR.createFromParcel directly.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/**
 * 面试真题试卷数据
 *  @property subjectList 选择题
 */
data class JobExamInfo(
    val companyImgUrlList: List<String> = emptyList(),   //    公司图片
    val appFitLogo: List<String> = emptyList(),  //    面试真题要求职位适配的logo
    val id: Int? = 0,  //  试卷id
    val name: String? = "",  //  试卷名称
    val subjectList: List<JobExamSubject> = emptyList(),  //   试卷题目
    val h5LandPageUrl: String? = "",  //  落地页链接
    var titleSelected: Boolean = false  //   本地添加 tab是否选中
): Parcelable, NCCommonItemBean {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        mutableListOf<JobExamSubject>().apply {
            val size0 = parcel.readInt()
            for (i in 0 until size0) {
                add(JobExamSubject.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(companyImgUrlList)
        parcel.writeStringList(appFitLogo)
        // a 0/1 marker tells the reader whether the id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        // The size goes first so the reader knows how many JobExamSubject records to consume.
        parcel.writeInt(subjectList.size)
        subjectList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(h5LandPageUrl)
        parcel.writeInt(if (titleSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobExamInfo> {
        override fun createFromParcel(parcel: Parcel): JobExamInfo {
            return JobExamInfo(parcel)
        }

        override fun newArray(size: Int): Array<JobExamInfo?> {
            return arrayOfNulls(size)
        }
    }

}
