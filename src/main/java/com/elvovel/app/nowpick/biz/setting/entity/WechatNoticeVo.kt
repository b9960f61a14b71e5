/*
 * Parcelable value carrying the WeChat notice switch status and the router string to open for it;
 * status defaults to 0 and router to null.
 */
package com.elvovel.app.nowpick.biz.setting.entity

import android.os.Parcel
import android.os.Parcelable

data class WechatNoticeVo(
    val status: Int = 0,
    val router: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (int, then string) must match the read order in the Parcel constructor,
        // or fields are read into the wrong values.
        parcel.writeInt(status)
        parcel.writeString(router)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WechatNoticeVo> {
        override fun createFromParcel(parcel: Parcel): WechatNoticeVo {
            return WechatNoticeVo(parcel)
        }

        override fun newArray(size: Int): Array<WechatNoticeVo?> {
            return arrayOfNulls(size)
        }
    }

}
