/*
 * Parcelable record for one AI interview entry, with an id, room id, logo, name, question count,
 * year and three timing values. The writer puts the four strings first, then each nullable Int as
 * a flag followed by its value. The Parcel constructor must read the fields in exactly that order.
 */
package com.elvovel.app.florida.modules.mianjing.bean

import android.os.Parcel
import android.os.Parcelable

data class AiItemInfo(
    val id: String? = null,
    val roomId: String? = null,
    val logo: String? = null,
    val name: String? = null,
    val questionNum: Int? = null,
    val year: Int? = null,
    val interviewTotalTime: Int? = null,
    //第一次答题准备时长
    val firstPrepareTime: Int? = null,
    //第一次答题录制时长
    val firstRecordTime: Int? = null,
) : Parcelable {
    /**
     * Strings come back in the order they were written. Each nullable Int is a 0/1 flag, and a
     * value follows only after a 1. A null uses one int slot and a set value uses two, so
     * questionNum = 5 is written as 1, 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(roomId)
        parcel.writeString(logo)
        parcel.writeString(name)
        // writeInt returns Unit, which is non-null, so run is non-null here. The elvis branch
        // therefore fires only when the field itself is null.
        questionNum?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        year?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        interviewTotalTime?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        firstPrepareTime?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        firstRecordTime?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This creator is what the Android Parcelable machinery and AiInfo.readItems use to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AiItemInfo> {
        override fun createFromParcel(parcel: Parcel): AiItemInfo {
            return AiItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<AiItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
