/*
 * Carries a job activity card's name, button title, background images, router and an optional tag
 * list across an Android Parcel. The Parcel constructor reads the six strings and then the list in
 * the same order writeToParcel writes them, so a change in order on one side misreads every later
 * field.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.job.NCJobCard
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper

data class JobActivityVo(
    val id: String = "",
    val jobName: String? = "",
    val buttonTitle: String? = "",
    val bottomRightBgImage: String? = "",
    val bottomRightBgImageDark: String? = "",
    val router: String? = "",
    val appBasicInfoResourceLocation: List<NCTagWrapper<*>>? = null,
) : NCExtraCommonItemBean(), Parcelable, NCJobCard {
    /**
     * This is not written to the parcel, so an instance rebuilt from a parcel starts with an empty
     * keyword.
     */
    override var keyword = ""

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a zero flag marks a null list
        parcel.readInt().takeIf { it != 0 }?.let {
            // Each element is read with this class's class loader so that readParcelable can
            // resolve the concrete tag wrapper class.
            ArrayList<NCTagWrapper<*>?>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readParcelable(JobActivityVo::class.java.classLoader))
                }
            } as List<NCTagWrapper<*>>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(jobName)
        parcel.writeString(buttonTitle)
        parcel.writeString(bottomRightBgImage)
        parcel.writeString(bottomRightBgImageDark)
        parcel.writeString(router)
        // A null list is written as a lone 0. A list of three tags becomes 1, 3 and then three
        // parcelables, which the constructor reads back after its nonzero flag check.
        if (appBasicInfoResourceLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appBasicInfoResourceLocation.size)
            appBasicInfoResourceLocation.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobActivityVo> {
        override fun createFromParcel(parcel: Parcel): JobActivityVo {
            return JobActivityVo(parcel)
        }

        override fun newArray(size: Int): Array<JobActivityVo?> {
            return arrayOfNulls(size)
        }
    }
}
