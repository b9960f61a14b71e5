/*
 * Carries lottery state: prize and login flags plus an optional PrizeInfo list. It flattens that
 * state to a Parcel by hand, and the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.elvovel.app.florida.modules.live.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveLotteryBean(
     val hasPrize: Boolean = false,
     val isLogin: Boolean = false,
     val prizeInfos: List<PrizeInfo>? = null
) : Parcelable {
    /**
     * Booleans travel as ints, and any nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // 先读是否为空的标记，再读数量和各项
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<PrizeInfo>(size).apply {
                repeat(size) { add(parcelableCreator<PrizeInfo>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasPrize) 1 else 0)
        parcel.writeInt(if (isLogin) 1 else 0)
        val prizeInfos = prizeInfos
        if (prizeInfos == null) {
            parcel.writeInt(0)
            return
        }
        // Example: hasPrize true, isLogin false and two prizes write 1, 0, 1, 2 and then each
        // PrizeInfo; a null list writes 1, 0, 0 and stops.
        parcel.writeInt(1)
        parcel.writeInt(prizeInfos.size)
        for (info in prizeInfos) {
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveLotteryBean> {
        override fun createFromParcel(parcel: Parcel): LiveLotteryBean {
            return LiveLotteryBean(parcel)
        }

        override fun newArray(size: Int): Array<LiveLotteryBean?> {
            return arrayOfNulls(size)
        }
    }
}
