/*
 * Holds one key/value parameter with an on/off flag and moves it through a Parcel.
 * createFromParcel reads the key, the nullable value and the flag as an int, in the same order
 * writeToParcel writes them. Equality and hashing use the key alone, so entries that differ only
 * in value or flag count as equal.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.test.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class HybridCommonParamEntity(
    var key: String = "",
    var value: String? = null,
    var isOn: Boolean = true,
) : Parcelable {


    class Creator : Parcelable.Creator<HybridCommonParamEntity> {
        override fun createFromParcel(parcel: Parcel): HybridCommonParamEntity {
            return HybridCommonParamEntity(parcel.readString()!!, parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HybridCommonParamEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if (isOn) 1 else 0)
    }

    // Entries are identified by key only
    override fun equals(other: Any?): Boolean {
        // If other is not this type, its key is taken as null, so TextUtils.equals returns false.
        return TextUtils.equals(key, (other as? HybridCommonParamEntity)?.key)
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HybridCommonParamEntity> = Creator()
    }
}
