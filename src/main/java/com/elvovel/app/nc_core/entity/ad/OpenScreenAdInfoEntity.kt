/*
 * Holds one launch-screen ad record and flattens it to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in that same
 * sequence, so the two must change together. The cache entity in this package reuses both when it
 * nests an ad.
 */
package com.elvovel.app.nc_core.entity.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 启动屏广告
 */
data class OpenScreenAdInfoEntity(
    val id: String? = null,
    val imgURL: String? = null,
    val logoURL: String? = null,
    val dayLimit: Int = 1,
    val showTime: Long = 3000,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val title: String? = null,
    val gotoURL: String? = null,
    @SerializedName("app_screen_ad_type_ab")
    val btnStyle: String = "app_screen_type_a",
    val period: Long = 0,
    val hideAdLabel: Boolean = false
) : Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.imgURL)
        out.writeString(this.logoURL)
        out.writeInt(this.dayLimit)
        out.writeLong(this.showTime)
        out.writeLong(this.startTime)
        out.writeLong(this.endTime)
        out.writeString(this.title)
        out.writeString(this.gotoURL)
        out.writeString(this.btnStyle)
        out.writeLong(this.period)
        // The boolean is stored as an int, 1 for true and 0 for false; on reading, any nonzero
        // value counts as true.
        out.writeInt(if (this.hideAdLabel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpenScreenAdInfoEntity> {
        /**
         * Reads the fields in exactly the write order. btnStyle is asserted non-null because
         * writeToParcel always writes the non-null btnStyle string.
         */
        override fun createFromParcel(parcel: Parcel): OpenScreenAdInfoEntity = OpenScreenAdInfoEntity(
            id = parcel.readString(),
            imgURL = parcel.readString(),
            logoURL = parcel.readString(),
            dayLimit = parcel.readInt(),
            showTime = parcel.readLong(),
            startTime = parcel.readLong(),
            endTime = parcel.readLong(),
            title = parcel.readString(),
            gotoURL = parcel.readString(),
            btnStyle = parcel.readString()!!,
            period = parcel.readLong(),
            hideAdLabel = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<OpenScreenAdInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
