/*
 * Tracks cached state for one opening-screen ad: today's show count, the last show time and
 * whether its download finished. The checks for daily limit, date window and minimum gap between
 * shows all compare against System.currentTimeMillis. In the parcel, the nested ad is preceded by
 * a 1 or 0 flag that says whether it is present.
 */
package com.elvovel.app.ad.platform.first_party.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class OpenScreenAdLocalCacheEntity(var adInfo: OpenScreenAdInfoEntity? = null,
                                        var todayShowCount: Int = 0,  var lastShowTime: Long = 0,
                                        var downLoadSuccess: Boolean = false) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.run {
            // A 0 flag written by writeToParcel means there is no ad, and nothing more is read for
            // it.
            if (readInt() == 0) null
            else OpenScreenAdInfoEntity.CREATOR.createFromParcel(this)
        },
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0) {
    }

    fun hasLeftTimes(): Boolean {
        // With dayLimit 3 and todayShowCount 2, 3 - 2 = 1 > 0 gives true; at a count of 3 it gives
        // false.
        return (adInfo != null) && (adInfo?.dayLimit ?: 0) - todayShowCount > 0
    }

    fun isTheSame(other: OpenScreenAdInfoEntity): Boolean {
        return TextUtils.equals(other.id, adInfo?.id)
    }

    fun isValidDate(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Both bounds are inclusive; with the default startTime and endTime of 0, this returns
        // false.
        return adInfo != null && adInfo!!.startTime <= currentTimeMillis &&
                adInfo!!.endTime >= currentTimeMillis
    }

    fun inPeriod(): Boolean {
        // Only applies when dayLimit > 1. period is multiplied by 1000, so 600 means 600000 ms,
        // and a show 300000 ms ago gives true.
        return if (adInfo != null && (adInfo?.dayLimit?: 0) > 1 && (adInfo?.period ?: 0) > 0){
            (System.currentTimeMillis() - lastShowTime) < ((adInfo?.period ?: 0) * 1000)
        } else {
            false
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (adInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            adInfo!!.writeToParcel(out, flags)
        }
        out.writeInt(todayShowCount)
        out.writeLong(lastShowTime)
        out.writeInt(if (downLoadSuccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenScreenAdLocalCacheEntity> {
        override fun createFromParcel(parcel: Parcel): OpenScreenAdLocalCacheEntity {
            return OpenScreenAdLocalCacheEntity(parcel)
        }

        override fun newArray(size: Int): Array<OpenScreenAdLocalCacheEntity?> {
            return arrayOfNulls(size)
        }
    }
}
