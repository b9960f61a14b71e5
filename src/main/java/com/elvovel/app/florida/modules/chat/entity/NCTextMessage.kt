/*
 * Wraps an optional ChatTextMsg as a parcelable text message. CREATOR must read exactly what
 * writeToParcel writes: a presence int, then the ChatTextMsg when present.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import unnamed.TextContent

data class NCTextMessage(val textMsg: ChatTextMsg? = null) : NCMessage(), Parcelable, TextContent {

    companion object {
        const val SHOW_TYPE = 1
        @JvmField val CREATOR = object : Parcelable.Creator<NCTextMessage> {
            override fun createFromParcel(source: Parcel): NCTextMessage {
                // Any flag other than 0 means a ChatTextMsg follows and is rebuilt by its
                // generated creator.
                return NCTextMessage(if (source.readInt() == 0) null else parcelableCreator<ChatTextMsg>().createFromParcel(source))
            }

            override fun newArray(size: Int): Array<NCTextMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getText(): String {
        // Yields an empty string when textMsg or its text is null.
        return textMsg?.text ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether textMsg is present
        textMsg?.let {
            dest.writeInt(1)
            textMsg.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
