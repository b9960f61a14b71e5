/*
 * A Tag subtype that carries titleIcon for the company page; its parcel form is just titleIcon as
 * one string.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 把tag对齐到企业页面，存在titleIcon字段
 */
class TagToCompany(
    val titleIcon: String? = null,
    ) : Tag()
{
    companion object CREATOR : Parcelable.Creator<TagToCompany> {
        override fun createFromParcel(parcel: Parcel): TagToCompany {
            return TagToCompany(parcel.readString())
        }
        override fun newArray(size: Int): Array<TagToCompany?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only titleIcon is written, the single string createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(titleIcon)
    }


}
