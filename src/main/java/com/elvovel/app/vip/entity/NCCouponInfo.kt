/*
 * Carries one coupon's fields across Android process or component boundaries as a Parcelable.
 * writeToParcel flattens the ten properties in declaration order, and the nested Creator rebuilds
 * an instance by reading them back in exactly that order. Any added, removed or reordered field
 * must therefore change both methods together.
 */
package com.elvovel.app.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class NCCouponInfo(
    val activityId: String? = null,
    val activityName: String? = null,
    val couponType: Int = 0,
    val discount: String? = null,
    val discountType: Int = 0,
    val effectiveTime: Long = 0,
    val preferentialPrice: String? = null,
    val receiveId: String? = null,
    val deadlineTime: Long = 0,
    val useCouponDesc: String? = null
) : Parcelable {

    /**
     * writeString accepts null and readString returns it, so each nullable String property keeps a
     * null value through the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(activityName)
        parcel.writeInt(couponType)
        parcel.writeString(discount)
        parcel.writeInt(discountType)
        parcel.writeLong(effectiveTime)
        parcel.writeString(preferentialPrice)
        parcel.writeString(receiveId)
        parcel.writeLong(deadlineTime)
        parcel.writeString(useCouponDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NCCouponInfo> {
        override fun createFromParcel(parcel: Parcel): NCCouponInfo {
            return NCCouponInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NCCouponInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCCouponInfo> = Creator()
    }
}
