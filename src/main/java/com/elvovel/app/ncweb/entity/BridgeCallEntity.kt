/*
 * Packs a bridge call (namespace, category, method and a fastjson JSONObject parameter) into an
 * Android Parcel and rebuilds it; createFromParcel reads in the same order writeToParcel writes,
 * because Parcel values are positional.
 */
package com.elvovel.app.ncweb.entity

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.JSONObject

data class BridgeCallEntity(
    var namespace: String? = null,
    var category: String? = null,
    var method: String? = null,
    var param: JSONObject
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(namespace)
        dest.writeString(category)
        dest.writeString(method)
        // The non-null JSONObject goes through Java serialization, so the cast on read expects an
        // object here.
        dest.writeSerializable(param)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BridgeCallEntity> {
        override fun createFromParcel(parcel: Parcel): BridgeCallEntity {
            return BridgeCallEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as JSONObject
            )
        }

        override fun newArray(size: Int): Array<BridgeCallEntity?> {
            return arrayOfNulls(size)
        }
    }
}
