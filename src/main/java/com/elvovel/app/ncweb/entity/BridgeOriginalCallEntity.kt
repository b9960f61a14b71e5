/*
 * Parcels a named payload: name as a string, then the optional JSONObject data through Java
 * serialization, read back in that order.
 */
package com.elvovel.app.ncweb.entity

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.JSONObject

data class BridgeOriginalCallEntity(
    var name: String? = null,
    var data: JSONObject? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeSerializable(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BridgeOriginalCallEntity> {
        override fun createFromParcel(parcel: Parcel): BridgeOriginalCallEntity {
            return BridgeOriginalCallEntity(
                parcel.readString(),
                parcel.readSerializable() as JSONObject?
            )
        }

        override fun newArray(size: Int): Array<BridgeOriginalCallEntity?> {
            return arrayOfNulls(size)
        }
    }
}
