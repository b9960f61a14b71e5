/*
 * Carries the payment string and the channel, which Gson fills from the JSON keys orderStr and
 * payChannel, and sends them between components as a Parcelable. The Parcel holds the two strings
 * in a fixed order, so writeToParcel and the Parcel constructor must change together.
 */
package com.elvovel.app.pay.core.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 支付信息
 */
data class PaymentInfoEntity(
    @SerializedName("orderStr")
    val payInfo: String? = null,
    @SerializedName("payChannel")
    val payType: String? = null
) : Parcelable {
    /**
     * Reads payInfo and then payType, in the order writeToParcel writes them, and either may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payInfo)
        parcel.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfoEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentInfoEntity {
            return PaymentInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaymentInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
