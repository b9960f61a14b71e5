/*
 * Bundles a city, a list of CommonFilter entries, an optional latest number and filter tag
 * wrappers into one Parcelable. Each nullable field is written as a 0 or 1 presence int followed
 * by its data. The Parcel constructor reads the fields in exactly that order, so adding or
 * reordering a field needs matching edits in both places.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.tag.entity.BaseNetTag

data class ListFilterInfo(
    val city: String?,
    val commonFilters: List<CommonFilter>?,
    val latest: Int?,
    val filterTags: List<NCFilterTagWrapper<BaseNetTag>>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val length = parcel.readInt()
            arrayListOf<CommonFilter>().apply {
                // Filters are written inline by their own writeToParcel, with no class name. They
                // must therefore be read back through CommonFilter.createFromParcel rather than
                // readParcelable.
                repeat(length) { add(CommonFilter.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) {
            val length = parcel.readInt()
            // Elements read back from the parcel may be null
            arrayListOf<NCFilterTagWrapper<BaseNetTag>?>().apply {
                // Tags are written with writeParcelable, which records the class name.
                // readParcelable therefore needs a class loader to resolve the tag class, and this
                // class's loader is passed.
                repeat(length) { add(parcel.readParcelable(ListFilterInfo::class.java.classLoader)) }
            } as List<NCFilterTagWrapper<BaseNetTag>>
        } else {
            null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        if (commonFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commonFilters.size)
            commonFilters.forEach { it.writeToParcel(dest, flags) }
        }

        if (latest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // latest is written only after flag 1. A value of 0 therefore reads back as 0, not
            // null.
            dest.writeInt(latest)
        }

        if (filterTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filterTags.size)
            filterTags.forEach { dest.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListFilterInfo> {
        override fun createFromParcel(parcel: Parcel): ListFilterInfo {
            return ListFilterInfo(parcel)
        }

        override fun newArray(size: Int): Array<ListFilterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
