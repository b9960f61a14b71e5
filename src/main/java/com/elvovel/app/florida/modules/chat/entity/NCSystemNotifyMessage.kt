/*
 * Wraps an optional ChatRichTextMsg as a chat message of show type 3 and exposes its
 * RouterTextPeriod segments as rich text. Parceling uses a 0/1 presence flag followed by the
 * payload, and CREATOR decodes them in the same order.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.messageKit.entity.RichTextMessage
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod

data class NCSystemNotifyMessage(val richTextMsg:ChatRichTextMsg?=null
): NCMessage(), Parcelable,RichTextMessage {

    companion object{
        const val SHOW_TYPE:Int=3

        @JvmField val CREATOR = object : Parcelable.Creator<NCSystemNotifyMessage> {
            override fun createFromParcel(parcel: Parcel): NCSystemNotifyMessage {
                return NCSystemNotifyMessage(
                    if (parcel.readInt()==0)null else parcelableCreator<ChatRichTextMsg>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<NCSystemNotifyMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getText(): ArrayList<RouterTextPeriod>? {
        // Returns null rather than an empty list when either the message or its richTextList is
        // missing, so callers must check for null.
        return richTextMsg?.richTextList
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (richTextMsg==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            richTextMsg.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
