/*
 * Bundles a panel description, optional lists of VIPSkuEntity and VIPActivitySkuEntity, and a type
 * code into a Parcelable. Each list is written as a presence flag, then a count, then each element
 * through its own writeToParcel. The Creator reads the same sequence and rebuilds elements through
 * each type's CREATOR, so writer and reader must change together.
 */
package com.elvovel.app.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class VIPPanelInfoEntity(
    val desc: String? = null,
    val products: List<VIPSkuEntity>? = null,
    val activities: List<VIPActivitySkuEntity>? = null,
    val type: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
        // The flag keeps null apart from empty: null writes just 0, while an empty list writes 1
        // then 0 and reads back as an empty list. For two products the stream holds 1, then 2,
        // then both entries' fields.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (it in products) {
                it.writeToParcel(out, flags)
            }
        }
        if (activities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(activities.size)
            for (it in activities) {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VIPPanelInfoEntity> {
        override fun createFromParcel(parcel: Parcel): VIPPanelInfoEntity {
            val desc = parcel.readString()
            val products: ArrayList<VIPSkuEntity>? = if (parcel.readInt() == 0) {
                null
            } else {
                ArrayList<VIPSkuEntity>().apply {
                    // The range bound is evaluated once, so the count is read before any element
                    // starts consuming the parcel.
                    for (i in 0 until parcel.readInt()) {
                        add(VIPSkuEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val activities: ArrayList<VIPActivitySkuEntity>? = if (parcel.readInt() == 0) {
                null
            } else {
                ArrayList<VIPActivitySkuEntity>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(VIPActivitySkuEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val type = parcel.readInt()

            return VIPPanelInfoEntity(desc, products, activities, type)
        }

        override fun newArray(size: Int): Array<VIPPanelInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPPanelInfoEntity> = Creator()
    }
}
