/*
 * Carries the title and router string of a card header or footer, and parcels them by hand.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CardPartBean(
    val title: String? = null,
    val router: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Title is written before router, and createFromParcel reads them in that same order, so both
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(router)
    }

    companion object CREATOR : Parcelable.Creator<CardPartBean> {
        override fun createFromParcel(parcel: Parcel): CardPartBean = CardPartBean(
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<CardPartBean?> = arrayOfNulls(size)
    }
}
