/*
 * Holds a message string and an extra JSON payload so they can pass through a Parcel.
 * createFromParcel reads the string and then the serialized JSON in exactly the order
 * writeToParcel writes them, and a null in either field reads back as null.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject

data class SendMsgRequest(
    val message: String? = null,
    val unconcerned: JSONObject? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendMsgRequest> {
            override fun createFromParcel(parcel: Parcel): SendMsgRequest {
                return SendMsgRequest(
                    parcel.readString(),
                    parcel.readSerializable() as JSONObject?,
                )
            }

            override fun newArray(size: Int): Array<SendMsgRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeSerializable(unconcerned)
    }
}
