/*
 * Describes one product and how many to buy for an order request, and flattens both into a Parcel.
 * MakeOrderRequest writes this object inline after its own fields and reads it back through
 * CREATOR.
 */
package com.elvovel.app.pay.order.entity

import android.os.Parcel
import android.os.Parcelable

data class MakeOrderProductInfo(
    val productId: String?, // 商品id
    val num: Int, // 购买数量
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes: the nullable id string first, then the count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MakeOrderProductInfo> {
        override fun createFromParcel(parcel: Parcel): MakeOrderProductInfo {
            return MakeOrderProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<MakeOrderProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
