/*
 * Records when the 'want to see' content was last shown, how many times it has been exposed and
 * which completion card type applied. It is parceled as one long followed by two ints.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  desc   : 我要看内容的展示记录
 */
data class WantViewShowTime(
    // 我要看内容的最后展示时间
    var lastShowTime: Long = 0L,
    // 历史曝光次数
    var viewCount: Int = 0,
    // 完善信息卡片类型
    var completeCardType: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WantViewShowTime> {
        override fun createFromParcel(parcel: Parcel): WantViewShowTime {
            return WantViewShowTime(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WantViewShowTime?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel: lastShowTime, then viewCount, then
     * completeCardType. Otherwise the two ints would be read into each other's fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lastShowTime)
        dest.writeInt(viewCount)
        dest.writeInt(completeCardType)
    }

}
