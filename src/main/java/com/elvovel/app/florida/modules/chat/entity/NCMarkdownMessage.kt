/*
 * Wraps an optional MarkdownMsg as a chat message of show type 5 and serves its text through the
 * TextMessage interface. Parceling writes a 0/1 presence flag and then the MarkdownMsg data.
 * CREATOR must read them in the same order, or the following fields would be misread.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.messageKit.entity.TextMessage

data class NCMarkdownMessage(val textMsg:MarkdownMsg?=null
): NCMessage(), Parcelable,TextMessage{

    companion object{
        const val SHOW_TYPE:Int=5

        @JvmField val CREATOR = object : Parcelable.Creator<NCMarkdownMessage> {
            override fun createFromParcel(parcel: Parcel): NCMarkdownMessage {
                return NCMarkdownMessage(
                    if (parcel.readInt()==0)null else parcelableCreator<MarkdownMsg>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NCMarkdownMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getText(): String {
        // Falls back to an empty string when the message or its text is null, so for example
        // NCMarkdownMessage() gives "".
        return if (textMsg?.text==null){
            ""
        }else{
            textMsg.text
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (textMsg==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            textMsg.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
