/*
 * Carries a chat public notice between Android components through a hand-written Parcelable
 * implementation that writes and reads its five fields.
 */
package com.elvovel.app.florida.modules.message.bean

import android.os.Parcel
import android.os.Parcelable

data class NPChatPublicNoticeEntity(
    val id: String? = null,
    val content: String? = null,
    val noticeType: Int = 0,
    val targetUrl: String? = null,
    val read: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NPChatPublicNoticeEntity> = object : Parcelable.Creator<NPChatPublicNoticeEntity> {
            // Reads the fields in the exact order writeToParcel writes them, so reordering either
            // side would put strings and ints into the wrong properties.
            override fun createFromParcel(parcel: android.os.Parcel) = NPChatPublicNoticeEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<NPChatPublicNoticeEntity?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Null strings pass through, so a null id, content or targetUrl comes back as null.
        dest.writeString(id)
        dest.writeString(content)
        dest.writeInt(noticeType)
        dest.writeString(targetUrl)
        dest.writeInt(read)
    }
}
