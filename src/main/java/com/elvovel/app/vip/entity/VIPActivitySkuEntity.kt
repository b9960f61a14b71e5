/*
 * Holds the text, image and route of one activity entry and writes it to a Parcel alongside its
 * VIPBaseSkuEntity parent. writeToParcel emits the five strings in declaration order, and
 * Creator.createFromParcel reads them back by position, so the two must stay aligned. equals,
 * hashCode and toString are written out by hand over the same five properties.
 */
package com.elvovel.app.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class VIPActivitySkuEntity(
    val title: String? = null,
    val desc: String? = null,
    val bgImg: String? = null,
    val btnDesc: String? = null,
    val router: String? = null
) : VIPBaseSkuEntity() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(bgImg)
        parcel.writeString(btnDesc)
        parcel.writeString(router)
    }

    override fun equals(other: Any?): Boolean {
        val otherObj: VIPActivitySkuEntity? = other as? VIPActivitySkuEntity
        if (otherObj != null) {
            return title == otherObj.title && desc == otherObj.desc && bgImg == otherObj.bgImg
                    && btnDesc == otherObj.btnDesc && router == otherObj.router
        }
        return false
    }

    override fun hashCode(): Int {
        // hashCode on a null String gives 0, so an entity with every property null hashes to 0.
        // Each step multiplies the running value by 31 before adding the next property's hash,
        // which matches equals comparing the same five fields.
        return (((title.hashCode() * 31 + desc.hashCode()) * 31 + bgImg.hashCode()) * 31 + btnDesc.hashCode()) * 31 + router.hashCode()
    }

    override fun toString(): String {
        return "VIPActivitySkuEntity(title=$title, desc=$desc, bgImg=$bgImg, btnDesc=$btnDesc, router=$router)"
    }

    class Creator : Parcelable.Creator<VIPActivitySkuEntity> {
        override fun createFromParcel(parcel: Parcel): VIPActivitySkuEntity {
            return VIPActivitySkuEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VIPActivitySkuEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPActivitySkuEntity> = Creator()
    }
}
