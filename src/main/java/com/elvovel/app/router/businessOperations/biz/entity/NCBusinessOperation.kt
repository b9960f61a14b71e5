/*
 * Carries one business operation as optional base info plus an optional JSON payload, and makes it
 * Parcelable so it can cross Android component boundaries. Writing and reading follow one fixed
 * order: a presence flag, then the nested info, then the JSON text.
 */
package com.elvovel.app.router.businessOperations.biz.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class NCBusinessOperation(
    val actInfo: NCBusinessOperationBaseInfo? = null,
    val uiPack: JSONObject? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel wrote. A zero flag means no nested info follows, so
     * actInfo stays null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) NCBusinessOperationBaseInfo.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()?.let { JSONObject(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (actInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actInfo.writeToParcel(parcel, flags)
        }
        // uiPack is written as its JSON text (null when absent), which the constructor parses
        // back into a JSONObject.
        parcel.writeString(uiPack?.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NCBusinessOperation> {
        override fun createFromParcel(parcel: Parcel): NCBusinessOperation {
            return NCBusinessOperation(parcel)
        }

        override fun newArray(size: Int): Array<NCBusinessOperation?> {
            return arrayOfNulls(size)
        }
    }
}
