/*
 * Wraps an optional ChatImageMsg as a chat message of show type 2 that can cross an Android
 * Parcel. The layout is an int flag, 0 when imageMsg is null and 1 otherwise, followed by
 * ChatImageMsg's own data. CREATOR reads the flag first and decodes the payload only when the flag
 * is 1.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import unnamed.ImageMessage

data class NCImageMessage(val imageMsg:ChatImageMsg?=null
): NCMessage(),ImageMessage,Parcelable{

    companion object{
        const val SHOW_TYPE:Int=2

        @JvmField val CREATOR = object : Parcelable.Creator<NCImageMessage> {
            override fun createFromParcel(parcel: Parcel): NCImageMessage {
                return NCImageMessage(
                    if(parcel.readInt()==0)null else parcelableCreator<ChatImageMsg>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<NCImageMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getMsgImageUrl(): String =
        if (imageMsg?.imageUrl==null){
            ""
        }else{
            imageMsg.imageUrl
        }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (imageMsg==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            imageMsg.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
