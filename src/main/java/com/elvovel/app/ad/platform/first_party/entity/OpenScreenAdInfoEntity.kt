/*
 * Holds one opening-screen ad's settings and carries them through Android Parcels. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, and the CREATOR
 * companion passes each parcel to that constructor. Any change to the field list must change both
 * places in the same order.
 */
package com.elvovel.app.ad.platform.first_party.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitor
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OpenScreenAdInfoEntity(val id: String? = null, val imgUrl: String? = null,
                             val logoUrl: String? = null, val dayLimit: Int = 1,
                             val showTime: Long = 3000,val startTime: Long = 0, val endTime: Long = 0,
                             val title: String? = null, val gotoUrl: String? = null,
                             @SerializedName("app_screen_ad_type_ab") val btnStyle: String = "app_screen_type_a",
                             val period: Long = 0L, val hideAdLabel: Boolean = false,
                             val showWhenNextLaunch: Boolean = false, val adMonitor: AdMonitor? = null) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, copy and the parcel, and is false after
     * unparceling.
     */
    var isReady: Boolean = false
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(OpenScreenAdInfoEntity::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(imgUrl)
        out.writeString(logoUrl)
        out.writeInt(dayLimit)
        out.writeLong(showTime)
        out.writeLong(startTime)
        out.writeLong(endTime)
        out.writeString(title)
        out.writeString(gotoUrl)
        out.writeString(btnStyle)
        out.writeLong(period)
        // Booleans travel as 1 or 0 and are read back as != 0.
        out.writeInt(if (hideAdLabel) 1 else 0)
        out.writeInt(if (showWhenNextLaunch) 1 else 0)
        // Written last with writeParcelable, which accepts null, to match the final
        // readParcelable.
        out.writeParcelable(adMonitor, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenScreenAdInfoEntity> {
        override fun createFromParcel(parcel: Parcel): OpenScreenAdInfoEntity {
            return OpenScreenAdInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<OpenScreenAdInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
