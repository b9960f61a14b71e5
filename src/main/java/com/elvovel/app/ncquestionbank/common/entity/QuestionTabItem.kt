/*
 * Describes a tab as a tree node with an id, a name, an icon, a child flag and an optional list of
 * child nodes. It parcels that tree recursively. Equality and hashing depend only on tabId.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionTabItem(
    val tabId:Int = 0,
    val tabName:String? = null,
    val icon:String? = null,
    val hasChildTabs:Boolean = false,
    val childTabList:List<QuestionTabItem>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0){
            // Each child is read through this same constructor, so nesting can go to any depth.
            // For example, an item with one leaf child is stored as id, name, icon, flag, 1, 1,
            // then the child's id, name, icon, flag, 0.
            val size = parcel.readInt()
            mutableListOf<QuestionTabItem>().apply {
                for (i in 0 until size){
                    add(QuestionTabItem(parcel))
                }
            }
        }else {
            null
        },
    ) {
    }

    /**
     * Two items with the same tabId are equal even when their names, icons or children differ. Any
     * other kind of object falls back to the reference equality of Any.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is QuestionTabItem){
            tabId == other.tabId
        }else {
            super.equals(other)
        }
    }

    /**
     * Returns tabId, which matches equals, so hash-based collections treat items with the same id
     * as one entry.
     */
    override fun hashCode(): Int {
        return tabId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabId)
        parcel.writeString(tabName)
        parcel.writeString(icon)
        // hasChildTabs is written separately from childTabList, so the flag can be true while the
        // list is null.
        parcel.writeInt(if (hasChildTabs) 1 else 0)
        if (childTabList == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(childTabList.size)
            childTabList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionTabItem> {
        override fun createFromParcel(parcel: Parcel): QuestionTabItem {
            return QuestionTabItem(parcel)
        }

        override fun newArray(size: Int): Array<QuestionTabItem?> {
            return arrayOfNulls(size)
        }
    }
}
