/*
 * Gathers the amount to pay, the coupon, the payment way, the channel and the product for placing
 * an order, and flattens them into one Parcel. The product's fields follow payChannel directly,
 * with no nested Parcelable header, so the read order here must stay in step with writeToParcel.
 */
package com.elvovel.app.pay.order.entity

import android.os.Parcel
import android.os.Parcelable

data class MakeOrderRequest(
    val amount: Float, // 应付金额
    val couponId: String?, // 优惠券id
    val couponType: Int, // 优惠券类型
    val payWay: String, // 支付方式
    val payChannel: String, // 支付渠道
    val product: MakeOrderProductInfo
) : Parcelable {
    /**
     * The !! on payWay and payChannel throws if a null string is read, while couponId may stay
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        MakeOrderProductInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(couponId)
        parcel.writeInt(couponType)
        parcel.writeString(payWay)
        parcel.writeString(payChannel)
        // Appends the product's id and count inline, matching the createFromParcel call in the
        // constructor.
        product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MakeOrderRequest> {
        override fun createFromParcel(parcel: Parcel): MakeOrderRequest {
            return MakeOrderRequest(parcel)
        }

        override fun newArray(size: Int): Array<MakeOrderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
