/*
 * Parcels a single resume route string. A null route is written and read back as null. If none is
 * given, the default is an empty string.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatResumeVo(
    val resumeRouter: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resumeRouter)
    }

    companion object CREATOR : Parcelable.Creator<ChatResumeVo> {
        override fun createFromParcel(parcel: Parcel) = ChatResumeVo(
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChatResumeVo>(size)
    }
}
