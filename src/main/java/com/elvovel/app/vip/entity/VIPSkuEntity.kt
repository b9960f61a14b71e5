/*
 * Holds one purchasable item's display strings, an optional VIPSubscribeInfo and an optional
 * coupon list, and derives its label, label style and description texts from them. When the list
 * holds a first coupon, that coupon takes precedence, and other fields serve only as fallbacks.
 * writeToParcel and CREATOR must keep the same field order and the same 0/1 presence flags for the
 * two nullable nested values.
 */
package com.elvovel.app.vip.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * pricePerDayDesc is private and reaches callers only through normalDesc. In skuCoupon, only the
 * first entry drives any derived value.
 */
data class VIPSkuEntity(
    val category: Int = 0,

    val dayCount: String? = null,
    val price: String? = null,
    val pricePerDay: String? = null,
    val productName: String? = null,
    val productId: String? = null,
    val productType: String? = null,
    private val pricePerDayDesc: String? = null,

    val subscribeInfo: VIPSubscribeInfo? = null,

    // 可使用优惠券
    val skuCoupon: MutableList<NCCouponInfo>? = null,
) : VIPBaseSkuEntity(), Parcelable {
    /**
     * Returns null both when skuCoupon is null and when it is empty.
     */
    fun defaultCoupon() : NCCouponInfo? {
        return skuCoupon?.firstOrNull()
    }

    /**
     * Falls back to the base label when there is no coupon or the first coupon's discount is null.
     */
    override fun getLabel(): String? {
            return defaultCoupon()?.discount ?: super.getLabel()
    }

    /**
     * Any first coupon yields ON_SALE, even if getLabel fell back to the base label because the
     * discount was null.
     */
    override fun getLabelStyle(): VIPSkuLabelStyle {
            return if (defaultCoupon() != null) VIPSkuLabelStyle.ON_SALE else super.getLabelStyle()
    }

    /**
     * A coupon outranks subscribeInfo. With neither, the result is null.
     */
    val multiStartDesc : String? get() {
        return when {
            defaultCoupon() != null -> defaultCoupon()!!.useCouponDesc
            subscribeInfo != null -> subscribeInfo.startDesc
            else -> null
        }
    }

    /**
     * 普通情况下的文字提示：使用优惠
     */
    val normalDesc : String? get() {
        // Follows the same coupon-first rule as multiStartDesc but falls back to the private
        // per-day text instead of subscription text.
        return when {
            defaultCoupon() != null -> defaultCoupon()!!.useCouponDesc
            else -> pricePerDayDesc
        }
    }

    /**
     * Depends only on whether subscribeInfo is present, not on any coupon.
     */
    val isMulti : Boolean get() {
        return subscribeInfo != null
    }

    fun showCouponCountDown() : Boolean {
        val coupon = defaultCoupon()
        // deadlineTime is compared with epoch milliseconds. The limit is 24*3600*1000 =
        // 86,400,000. A deadline three hours away leaves 10,800,000, so the result is true. A
        // deadline already passed gives a negative difference, which is also true.
        return coupon != null && coupon.deadlineTime - System.currentTimeMillis() < 24 * 3600 * 1000L // 一天内
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(category)
        out.writeString(dayCount)
        out.writeString(price)
        out.writeString(pricePerDay)
        out.writeString(productName)
        out.writeString(productId)
        out.writeString(productType)
        out.writeString(pricePerDayDesc)
        // A 0/1 flag precedes the nested object so the reader knows whether to read it.
        if (subscribeInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscribeInfo.writeToParcel(out, flags)
        }

        // Null writes 0. An empty list writes 1 and then size 0, so null and empty stay distinct
        // after a round trip.
        if (skuCoupon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the elements because the reader needs it to know how
            // many coupons to read.
            out.writeInt(skuCoupon.size)
            skuCoupon.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPSkuEntity> =
            object : Parcelable.Creator<VIPSkuEntity> {
                // Each read must mirror writeToParcel's order exactly, or every later field is
                // read from the wrong bytes.
                override fun createFromParcel(parcel: Parcel): VIPSkuEntity {
                    val category = parcel.readInt()
                    val dayCount = parcel.readString()
                    val price = parcel.readString()
                    val pricePerDay = parcel.readString()
                    val productName = parcel.readString()
                    val productId = parcel.readString()
                    val productType = parcel.readString()
                    val pricePerDayDesc = parcel.readString()
                    // A flag of 0 means nothing else was written for this value.
                    val subscribeInfo =
                        if (parcel.readInt() == 0) null else VIPSubscribeInfo.CREATOR.createFromParcel(
                            parcel
                        )

                    val skuCoupons =
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            // The capacity is preset from the parcelled count, and an ArrayList is
                            // used to satisfy the MutableList type.
                            ArrayList<NCCouponInfo>(size).apply {
                                for (i in 0 until size) {
                                    this.add(
                                        NCCouponInfo.CREATOR.createFromParcel(parcel)
                                    )
                                }
                            }
                        }

                    // Named arguments keep this call correct even if the constructor's parameter
                    // order changes.
                    return VIPSkuEntity(
                        category = category,
                        dayCount = dayCount,
                        price = price,
                        pricePerDay = pricePerDay,
                        productName = productName,
                        productId = productId,
                        productType = productType,
                        pricePerDayDesc = pricePerDayDesc,
                        subscribeInfo = subscribeInfo,
                        skuCoupon = skuCoupons
                    )
                }

                override fun newArray(size: Int): Array<VIPSkuEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
