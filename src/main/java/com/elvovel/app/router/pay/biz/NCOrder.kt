/*
 * Parcelable payment order holding order, payment and payable strings, a status code and a local
 * status. The local status defaults to the status code.
 */
package com.elvovel.app.router.pay.biz

import android.os.Parcel
import android.os.Parcelable

/**
 * @param orderNo 订单号
 * @param orderStr 可直接支付的字符串
 * @param paymentNo 支付单号
 */
data class NCOrder(
    val orderNo: String,
    val orderStr: String,
    val paymentNo: String,
    val orderStatus: Int,
    @Transient var orderLocalStatus: Int = orderStatus
) : Parcelable {

    /**
     * Converts only the raw orderStatus with OrderStatus.parse; orderLocalStatus is never
     * consulted here.
     */
    fun orderStatus() = OrderStatus.parse(orderStatus)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(orderStr)
        parcel.writeString(paymentNo)
        parcel.writeInt(orderStatus)
        // Written explicitly despite @Transient, which marks only the JVM field, so the local
        // status survives a parcel round trip.
        parcel.writeInt(orderLocalStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NCOrder> {
        override fun createFromParcel(parcel: Parcel): NCOrder {
            return NCOrder(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NCOrder?> {
            return arrayOfNulls(size)
        }
    }
}
