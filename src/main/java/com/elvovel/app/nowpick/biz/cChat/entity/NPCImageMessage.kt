/*
 * Defines the image kind of NPCMessage, exposing the URL of its optional ChatImageMsg, and parcels
 * that ChatImageMsg inline after a presence flag.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.ImageMessage

/**
 * @description 图片消息
 */
data class NPCImageMessage(
    val imageMsg: ChatImageMsg? = null,
) : NPCMessage(),
    ImageMessage,
    Parcelable {
    /**
     * Falls back to an empty string when no image is attached.
     */
    override fun getMsgImageUrl(): String = imageMsg?.imageUrl ?: ""

    companion object {
        const val SHOW_TYPE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<NPCImageMessage> = object : Parcelable.Creator<NPCImageMessage> {
            override fun createFromParcel(parcel: Parcel): NPCImageMessage = NPCImageMessage(
                if (parcel.readInt() == 0) null else ChatImageMsg.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<NPCImageMessage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (imageMsg == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The fields are written directly rather than through writeParcelable, so no class
                // name precedes them and the reader must call ChatImageMsg.CREATOR itself.
                imageMsg.writeToParcel(dest, flags)
            }
        }
    }
}
