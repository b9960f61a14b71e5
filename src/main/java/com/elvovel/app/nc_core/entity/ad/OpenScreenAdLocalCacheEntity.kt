/*
 * Tracks a cached launch-screen ad with its local show count, last show time and download flag,
 * and decides from them whether the ad may show now. hasLeftTimes, inPeriod and isValidDate each
 * return false when adInfo is null. Parceling writes a presence int before the nested ad so that
 * createFromParcel knows whether to read one.
 */
package com.elvovel.app.nc_core.entity.ad

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class OpenScreenAdLocalCacheEntity(
    var adInfo: OpenScreenAdInfoEntity? = null,
    var todayShowCount: Int = 0,
    var lastShowTime: Long = 0L,
    var downLoadSuccess: Boolean = false
): Parcelable {
    fun hasLeftTimes(): Boolean {
        return  adInfo?.let {
            // Example: dayLimit 3 and todayShowCount 3 give 0, so no shows remain and the result
            // is false.
            return it.dayLimit - todayShowCount > 0
        } ?: false
    }

    /**
     * 判断是否在展示期间
     */
    fun inPeriod(): Boolean {
        return adInfo?.let {
            return it.dayLimit > 1 // 每日可展示次数大于1次才存在period
                    && it.period > 0 //period存在
                    && (System.currentTimeMillis() - lastShowTime)  < it.period * 1000 //上一次展示时间上period内，单位秒，故乘以1000
        } ?: false
    }

    /**
     * 是否在展示时间内
     */
    fun isValidDate(): Boolean {
        return adInfo?.let {
            val currentTimeMs = System.currentTimeMillis()
            // Both bounds are inclusive; with the default startTime and endTime of 0, any current
            // time fails.
            it.startTime <= currentTimeMs && it.endTime >= currentTimeMs
        } ?: false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        adInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(this.todayShowCount)
        out.writeLong(this.lastShowTime)
        out.writeInt(if (this.downLoadSuccess) 1 else 0)
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null adInfo matches an ad whose id is null.
     */
    fun isTheSame(other: OpenScreenAdInfoEntity): Boolean = TextUtils.equals(other.id, adInfo?.id)

    companion object CREATOR : Parcelable.Creator<OpenScreenAdLocalCacheEntity> {
        override fun createFromParcel(parcel: Parcel): OpenScreenAdLocalCacheEntity = OpenScreenAdLocalCacheEntity(
            adInfo = if (parcel.readInt() == 0) null else OpenScreenAdInfoEntity.CREATOR.createFromParcel(parcel),
            todayShowCount = parcel.readInt(),
            lastShowTime = parcel.readLong(),
            downLoadSuccess = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<OpenScreenAdLocalCacheEntity?> {
            return arrayOfNulls(size)
        }
    }
}
