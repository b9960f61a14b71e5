/*
 * Carries one search message request across an Android Parcel. writeToParcel writes the strings,
 * the serialized JSON object and an optional nested setting in a fixed order. CREATOR reads them
 * back in exactly that order, so a field cannot be moved on only one side.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject

data class AISearchSendMsgRequest(
    val query: String? = null,
    val conversationId: String? = null,
    val unconcerned: JSONObject? = null,
    val sessionId: String? = null,
    val searchFrom: String? = null,
    val source: String? = null,

    val aiSearchSetting: AISearchSetting? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AISearchSendMsgRequest> =
            object : Parcelable.Creator<AISearchSendMsgRequest> {
                override fun createFromParcel(parcel: Parcel): AISearchSendMsgRequest {
                    return AISearchSendMsgRequest(
                        query = parcel.readString(),
                        conversationId = parcel.readString(),
                        unconcerned = parcel.readSerializable() as JSONObject?,
                        sessionId = parcel.readString(),
                        searchFrom = parcel.readString(),
                        source = parcel.readString(),
                        aiSearchSetting = if (parcel.readInt() == 0) null else AISearchSetting.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<AISearchSendMsgRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeString(conversationId)
        parcel.writeSerializable(unconcerned)
        parcel.writeString(sessionId)
        parcel.writeString(searchFrom)
        parcel.writeString(source)
        // A 0 or 1 marker records whether a setting follows. A null setting takes up only that one
        // int, and the reader uses the marker to decide whether to call AISearchSetting.CREATOR.
        if (aiSearchSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aiSearchSetting.writeToParcel(parcel, flags)
        }
    }
}
