/*
 * Pairs a name with an int type and carries them through a Parcel, written and read in the same
 * order: name, then type.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ConversationInfo(
    val name: String, //  名字
    val type: Int,  //  类型
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConversationInfo> {
        override fun createFromParcel(parcel: Parcel): ConversationInfo {
            return ConversationInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConversationInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * name is non-null, so the read asserts that the string written by writeToParcel is present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
    }
}
