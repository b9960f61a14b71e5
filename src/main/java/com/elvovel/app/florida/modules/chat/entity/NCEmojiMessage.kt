/*
 * Wraps an optional ChatEmojiMsg as a chat message of show type 6 that can cross an Android
 * Parcel. writeToParcel and CREATOR share one layout: an int flag (0 for no payload, 1 for a
 * payload) and then the payload's own parcel data. The two must change together.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import unnamed.EmojiMessage

data class NCEmojiMessage(val emojiMsg:ChatEmojiMsg?=null
): NCMessage(),EmojiMessage,Parcelable {

    override fun getMsgEmojiUrl(): String {
        // Returns an empty string when either the wrapped message or its URL is null, so callers
        // never receive null.
        return if (emojiMsg?.emojiUrl==null){
            ""
        }else{
            emojiMsg.emojiUrl
        }
    }

    companion object{
        const val SHOW_TYPE:Int=6

        @JvmField val CREATOR = object : Parcelable.Creator<NCEmojiMessage> {
            override fun createFromParcel(parcel: Parcel): NCEmojiMessage {
                return NCEmojiMessage(
                    if (parcel.readInt()==0)null else parcelableCreator<ChatEmojiMsg>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NCEmojiMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (emojiMsg==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            emojiMsg.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
