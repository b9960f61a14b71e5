/*
 * Holds an order's integer status and sends it between Android components as a Parcelable, writing
 * and reading a single int in the same order.
 */
package com.elvovel.app.pay.core.entity

import android.os.Parcel
import android.os.Parcelable

data class PayOrderInfoEntity(
    val status: Int = 0
) : Parcelable {

    /**
     * Only status 1 counts as unpaid, so the default 0 and any other value give false.
     */
    fun isUnPayed() = status == 1

    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayOrderInfoEntity> {
        override fun createFromParcel(parcel: Parcel): PayOrderInfoEntity {
            return PayOrderInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<PayOrderInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
