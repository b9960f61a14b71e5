/*
 * Wraps a list of tabs so the whole list can be passed as one Parcelable.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcel
import android.os.Parcelable

data class WrongTabListEntity(
    val tabList: List<WrongTab> = emptyList()
):Parcelable {
    companion object CREATOR : Parcelable.Creator<WrongTabListEntity> {
        override fun createFromParcel(parcel: Parcel): WrongTabListEntity {
            val tabList = mutableListOf<WrongTab>()
            // The count that writeToParcel writes first tells how many tabs follow. An empty list
            // stores just 0 and reads back as an empty list.
            val tabListSize = parcel.readInt()
            repeat(tabListSize){tabList.add(WrongTab.CREATOR.createFromParcel(parcel))}
            return WrongTabListEntity(
                tabList = tabList,
            )
        }

        override fun newArray(size: Int): Array<WrongTabListEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabList.size)
        // Each tab writes its strings inline with no separator, so WrongTab's field order must
        // stay in step.
        tabList.forEach { it.writeToParcel(parcel, flags) }
    }
}
