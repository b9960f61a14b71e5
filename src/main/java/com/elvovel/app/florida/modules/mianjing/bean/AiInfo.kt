/*
 * Carries an optional list of AiItemInfo through an Android Parcel. A null list is written as a
 * single 0. Otherwise the writer puts a 1, then the item count, then each item through its own
 * writeToParcel. The Parcel constructor reads back in the same order, so the two sides must change
 * together.
 */
package com.elvovel.app.florida.modules.mianjing.bean

import android.os.Parcel
import android.os.Parcelable

data class AiInfo(
    val responseList: List<AiItemInfo>? = null
) : Parcelable {
    /**
     * readItems belongs to the companion, so it is reachable here before any instance exists. An
     * empty list is written as 1, 0 and reads back as an empty list, not as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else readItems(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = responseList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the item count, then each item inline
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiInfo> {
        override fun createFromParcel(parcel: Parcel): AiInfo {
            return AiInfo(parcel)
        }

        override fun newArray(size: Int): Array<AiInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Must run right after the presence flag has been read. The list is presized to the count
         * read from the parcel.
         */
        private fun readItems(parcel: Parcel): ArrayList<AiItemInfo> {
            val count = parcel.readInt()
            val list = ArrayList<AiItemInfo>(count)
            for (i in 0 until count) {
                list.add(AiItemInfo.createFromParcel(parcel))
            }
            return list
        }
    }
}
