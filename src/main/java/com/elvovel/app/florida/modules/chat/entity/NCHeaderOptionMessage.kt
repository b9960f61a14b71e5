/*
 * Wraps an optional NCMsgWithOption as a chat message of show type 4. It exposes the wrapper's
 * content, options and selected id through the option-header interface, with defaults when the
 * wrapper is missing. The parcel layout is a 0/1 presence flag followed by NCMsgWithOption's own
 * fields, which its CREATOR reads back in the same order.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.messageKit.entity.MsgSingleOption

data class NCHeaderOptionMessage(val msgWithOption:NCMsgWithOption?=null
): NCMessage(),  Parcelable,INCOptionHeaderMessage {

    companion object{
        const val SHOW_TYPE:Int=4

        @JvmField val CREATOR = object : Parcelable.Creator<NCHeaderOptionMessage> {
            override fun createFromParcel(parcel: Parcel): NCHeaderOptionMessage {
                return NCHeaderOptionMessage(
                    if (parcel.readInt()==0)null else NCMsgWithOption.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NCHeaderOptionMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getMsgTitle(): String {
        // The wrapped title is ignored, so this header title is always empty.
        return ""
    }

    override fun getContent(): String {
        return msgWithOption?.content?:""
    }

    override fun getOptions(): List<MsgSingleOption>? {
        return msgWithOption?.optionList
    }

    override fun getSelectedId(): Int {
        // A missing wrapper reads as 0, the same default NCMsgWithOption gives selectId.
        return msgWithOption?.selectId?:0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (msgWithOption==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            msgWithOption.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
