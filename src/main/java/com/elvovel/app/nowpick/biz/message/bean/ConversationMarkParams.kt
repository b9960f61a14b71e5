/*
 * Carries an action code and a list of conversation ids for marking conversations, passed between
 * components as a Parcel. The Parcel constructor reads the action and then the list, in the order
 * writeToParcel writes them.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ConversationMarkParams(
    var action: Int = 1,
    var conversationIdList: ArrayList<String> = arrayListOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(action)
        parcel.writeStringList(conversationIdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationMarkParams> {
        override fun createFromParcel(parcel: Parcel): ConversationMarkParams {
            return ConversationMarkParams(parcel)
        }

        override fun newArray(size: Int): Array<ConversationMarkParams?> {
            return arrayOfNulls(size)
        }
    }
}
