/*
 * Carries prize and login flags, a live id and an optional list of Process items. It writes them
 * to a Parcel by hand, and the Parcel constructor reads them back in the same order writeToParcel
 * uses.
 */
package com.elvovel.app.florida.modules.live.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveProcessInfo(
     val hasPrize: Boolean = false,
     val isLogin: Boolean = false,
     val liveId: String = "",
     val process: ArrayList<Process>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        // 先读是否为空的标记，再读数量和各项
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Process>(size).apply {
                repeat(size) { add(parcelableCreator<Process>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasPrize) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeString(liveId)
        val process = process
        if (process == null) {
            parcel.writeInt(0)
            return
        }
        // A presence flag of 1 comes before the count; a null list writes only 0, which the reader
        // maps back to null rather than to an empty list.
        parcel.writeInt(1)
        parcel.writeInt(process.size)
        for (item in process) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveProcessInfo> {
        override fun createFromParcel(parcel: Parcel): LiveProcessInfo {
            return LiveProcessInfo(parcel)
        }

        override fun newArray(size: Int): Array<LiveProcessInfo?> {
            return arrayOfNulls(size)
        }
    }
}
