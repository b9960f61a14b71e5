/*
 * Carries one civil-exam listing and passes it between Android components as a Parcel. The private
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR hands each
 * incoming parcel to that constructor. A field added on one side must be added at the same
 * position on the other, or every later read shifts.
 */
package com.elvovel.app.company.home_company.subpage.civil.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import java.util.ArrayList

data class HomeCompanyCivilItem(
    val id: Int,
    val title: String,
    val city: String,
    val examType: String,
    val publishTime: Long,
    val endTime: Long,
    val basicInfoResourceLocation: List<NCTagWrapper<*>>? = null,
    val router: String? = null,
    val showTime: String? = null,
) : Parcelable
{
    // title, city and examType are read with !!, so a parcel holding null in those slots throws
    // NullPointerException.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        // a leading 0 marks a missing tag list
        if (parcel.readInt() == 0) null else {
            // After the 1 flag come a count and then that many tags; two tags are written as 1, 2,
            // tag, tag.
            val size = parcel.readInt()
            ArrayList<NCTagWrapper<*>>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readParcelable(HomeCompanyCivilItem::class.java.classLoader))
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(city)
        parcel.writeString(examType)
        parcel.writeLong(publishTime)
        parcel.writeLong(endTime)
        if (basicInfoResourceLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(basicInfoResourceLocation.size)
            basicInfoResourceLocation.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(router)
        parcel.writeString(showTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android's Parcelable contract looks up this companion by the name CREATOR.
    companion object CREATOR : Parcelable.Creator<HomeCompanyCivilItem> {
        override fun createFromParcel(parcel: Parcel): HomeCompanyCivilItem {
            return HomeCompanyCivilItem(parcel)
        }

        override fun newArray(size: Int): Array<HomeCompanyCivilItem?> {
            return arrayOfNulls(size)
        }
    }

}
