package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签（rc_type 8）。TagToCompany 在此之上加 titleIcon 并自行读写 parcel。
 */
open class Tag : NCCommonItemBean, Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag = Tag()

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }
}
