/*
 * Parcels a common-words message: content, id, a sort key and a system-content flag. They are
 * written and read in that fixed order.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class CommonWordsMessageVo(
    var content: String,
    val id: String,
    val sort: Long,
    val systemContent: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(id)
        dest.writeLong(sort)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (systemContent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CommonWordsMessageVo> {
        override fun createFromParcel(parcel: Parcel): CommonWordsMessageVo {
            return CommonWordsMessageVo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CommonWordsMessageVo?> {
            return arrayOfNulls(size)
        }
    }
}
