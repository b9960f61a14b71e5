/*
 * Carries one page of job search results, with paging counters and four lists, and parcels them
 * field by field. writeToParcel and createFromParcel must agree on the order: three ints, then
 * dataL, then nullable dataR behind a 0/1 marker, then nullable companyInfoList behind a marker,
 * then datas. Each list is preceded by its size. Elements of dataL, companyInfoList and datas go
 * through writeParcelable and readParcelable, while dataR elements are written as Serializable.
 */
package com.elvovel.app.florida.modules.jobSearch.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.RecommendInternCompany
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPer

data class JobSearchResultEntity(
    var currentPage: Int = 0,
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    var dataL: List<CommonItemDataV2<*>> = arrayListOf(),
    val dataR: List<JobSpecialPer>? = listOf(),
    val companyInfoList: List<RecommendInternCompany>? = listOf(),
    var datas: List<Job> = listOf()
) : Parcelable {
    class Creator : Parcelable.Creator<JobSearchResultEntity> {
        // Elements are added as read, without type filtering
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): JobSearchResultEntity {
            return JobSearchResultEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<Any?>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable<Parcelable>(JobSearchResultEntity::class.java.classLoader))
                    }
                } as List<CommonItemDataV2<*>>,
                if (parcel.readInt() != 0) ArrayList<Any?>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable())
                    }
                } as List<JobSpecialPer> else null,
                if (parcel.readInt() != 0) ArrayList<Any?>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable<Parcelable>(JobSearchResultEntity::class.java.classLoader))
                    }
                } as List<RecommendInternCompany> else null,
                ArrayList<Any?>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable<Parcelable>(JobSearchResultEntity::class.java.classLoader))
                    }
                } as List<Job>
            )
        }

        override fun newArray(size: Int): Array<JobSearchResultEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
        parcel.writeInt(dataL.size)
        dataL.forEach {
            // Each dataL element must implement Parcelable or this cast throws; writeParcelable
            // records the class name so readParcelable can rebuild it with this class's loader.
            parcel.writeParcelable(it as Parcelable, flags)
        }
        // Example: a null dataR writes a single 0, while a two-element dataR writes 1, then 2,
        // then two serialized objects.
        if (dataR == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataR.size)
            dataR.forEach {
                parcel.writeSerializable(it)
            }
        }
        if (companyInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyInfoList.size)
            companyInfoList.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // datas has no null marker because the property is non-null; an empty list writes just 0.
        parcel.writeInt(datas.size)
        datas.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobSearchResultEntity> = Creator()
    }
}
