/*
 * Holds a conversation id, a preId string and a page size that defaults to 20. It passes them
 * through an Android Parcel by writing the three fields in a fixed order, and the nested creator
 * reads them back in that same order.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class MessageListQueryParams(
    var conversationId: String = "",
    var preId: String = "",
    var pageSize:Int = 20,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageListQueryParams> = MessageListQueryParamsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.conversationId)
        dest.writeString(this.preId)
        dest.writeInt(this.pageSize)
    }

    class MessageListQueryParamsCreator : Parcelable.Creator<MessageListQueryParams> {
        override fun createFromParcel(parcel: Parcel): MessageListQueryParams {
            // The fields are read in write order: two strings, then an int. The non-null
            // assertions hold because both string fields are non-null when they are written.
            return MessageListQueryParams(parcel.readString()!!, parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageListQueryParams?> {
            return arrayOfNulls(size)
        }
    }
}
