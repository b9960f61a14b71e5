/*
 * Stores a notice group's numeric value, display name, icon int and MsgType. It moves across an
 * Android Parcel by writing each field in a fixed order.
 */
package com.elvovel.app.florida.modules.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.common.message.MsgType

/**
 * 通知列表的分组
 */
data class MsgNoticeGroup(
    val groupValue: Int = -1,
    val groupName: String = "",
    val icon: Int = 0,
    val msgType: MsgType = MsgType.UNKNOWN
) : Parcelable {
    /**
     * Reads the fields back in write order; the non-null asserts and valueOf throw if a string is
     * missing or names no MsgType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        MsgType.valueOf(parcel.readString()!!)
    )

    /**
     * msgType is written as its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupValue)
        parcel.writeString(groupName)
        parcel.writeInt(icon)
        parcel.writeString(msgType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgNoticeGroup> {
        override fun createFromParcel(parcel: Parcel): MsgNoticeGroup {
            return MsgNoticeGroup(parcel)
        }

        override fun newArray(size: Int): Array<MsgNoticeGroup?> {
            return arrayOfNulls(size)
        }
    }

}
