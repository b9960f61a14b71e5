/*
 * Parcels a chat notice: button text, button route, content, an int notice type and a content
 * name. Four strings and one int are written and read in one fixed order, and null strings stay
 * null.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatNoticeVo(
    val buttonCopy: String? = null,
    val buttonRouter: String? = null,
    val content: String? = null,
    val noticeType: Int = 0,
    val gioContentName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonCopy)
        dest.writeString(buttonRouter)
        dest.writeString(content)
        // The int sits fourth, between content and gioContentName. The reader must take it at the
        // same position, or every later field shifts.
        dest.writeInt(noticeType)
        dest.writeString(gioContentName)
    }

    companion object CREATOR : Parcelable.Creator<ChatNoticeVo> {
        override fun createFromParcel(parcel: Parcel): ChatNoticeVo {
            return ChatNoticeVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ChatNoticeVo?> {
            return arrayOfNulls(size)
        }
    }
}
