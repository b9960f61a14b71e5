/*
 * Models a drop-coupons activity and its coupons, decides whether it is complete enough to show,
 * and passes it between Android components through a Parcel. DropCouponsInfo filters its coupon
 * list down to valid entries, and shouldShow builds on that filtered list. Both classes write each
 * nullable number as an int flag (0 for absent, 1 for present) followed by the value. The Parcel
 * constructors read fields back in exactly the order they were written, so adding or reordering a
 * field means changing the writer and the reader together.
 */
package com.elvovel.app.activities.drop_coupons.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Only result, activityDesc, activityId, activityName and couponInfos affect shouldShow; router
 * and templateId are only carried through the parcel.
 */
data class DropCouponsInfo(
    val activityDesc: String?,
    val activityId: Int?,
    val activityName: String?,
    val couponInfos: List<CouponInfo?>?,
    val result: Int?,
    val router: String?,
    val templateId: Int?
) : Parcelable {
    /**
     * A coupon can be valid without couponType, useInfo or useThreshold, but a null or
     * non-positive effectiveTime makes it invalid.
     */
    data class CouponInfo(
        val couponId: Int?,
        val couponName: String?,
        val couponType: Int?,
        val couponUnit: String?,
        val discount: String?,
        val effectiveTime: Long?,
        val expirationDate: String?,
        val useInfo: List<String?>?,
        val useThreshold: String?
    ) : Parcelable {
        /**
         * 过滤出合法的单个信息，字段缺省不合法
         */
        val isValid: Boolean
            get() = this.couponId != null
                    && !this.couponName.isNullOrEmpty()
                    && !this.couponUnit.isNullOrEmpty()
                    && !this.discount.isNullOrEmpty()
                    && (this.effectiveTime ?: 0) > 0
                    && !this.expirationDate.isNullOrEmpty()

        // 使用说明按行拼接
        val useInfoText: String
            get() = this.useInfo?.joinToString("\n") ?: ""

        /**
         * A flag of 0 gives null and consumes no value, so the next read lands on the following
         * field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, couponId 12 writes 1 and then 12, while null writes only 0.
            if (couponId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(couponId)
            }
            parcel.writeString(couponName)
            if (couponType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(couponType)
            }
            parcel.writeString(couponUnit)
            parcel.writeString(discount)
            // The value after the flag is a long, so the reader must use readLong here or every
            // later field shifts.
            if (effectiveTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(effectiveTime)
            }
            parcel.writeString(expirationDate)
            parcel.writeStringList(useInfo)
            parcel.writeString(useThreshold)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CouponInfo> {
            override fun createFromParcel(parcel: Parcel): CouponInfo {
                return CouponInfo(parcel)
            }

            override fun newArray(size: Int): Array<CouponInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 坚持合法性
     */
    val validCouponInfos: List<CouponInfo>
        get() = this.couponInfos?.filterNotNull()?.filter { it.isValid } ?: emptyList()

    /**
     * Returns false when result is null or nonzero, even if every other field is filled in.
     */
    fun shouldShow(): Boolean {
        // 如果无内容 || 有内容却不合法 || result不为0 就不显示
        return this.result == 0
                && !this.activityDesc.isNullOrEmpty()
                && this.activityId != null
                && !this.activityName.isNullOrEmpty()
                && this.validCouponInfos.isNotEmpty()
    }

    /**
     * The coupon list is stored as a flag, a size, and then a flag plus nested fields for each
     * element, so [a, null] becomes 1, 2, 1, a's fields, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<CouponInfo?>(size).apply {
                for (i in 0 until size) {
                    // CouponInfo's constructor reads the element's fields from the same parcel,
                    // which moves the read position past them before the next element's flag is
                    // read.
                    add(parcel.readInt().takeIf { it != 0 }?.let { CouponInfo.CREATOR.createFromParcel(parcel) })
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityDesc)
        if (activityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityId)
        }
        parcel.writeString(activityName)
        if (couponInfos == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(couponInfos.size)
            // Null entries are kept as a single 0, so the list size and element positions survive
            // the round trip; validCouponInfos drops them later.
            couponInfos.forEach { cui ->
                if (cui == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    cui.writeToParcel(parcel, flags)
                }
            }
        }
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result)
        }
        parcel.writeString(router)
        if (templateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templateId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static field named CREATOR when it rebuilds the
     * object, so the companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<DropCouponsInfo> {
        override fun createFromParcel(parcel: Parcel): DropCouponsInfo {
            return DropCouponsInfo(parcel)
        }

        override fun newArray(size: Int): Array<DropCouponsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
