/*
 * Wraps an optional BaseNetTag as filter indicator data and parcels only that tag; CREATOR
 * rebuilds the item through the Parcel constructor.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.tag.entity.BaseNetTag

data class NormalFilterIndicatorItem(
    var tag: BaseNetTag? = null
) : IFilterIndicatorData(),Parcelable {

    /**
     * Set once at construction from the tag, or empty when the tag or its color is null;
     * reassigning tag later does not update it.
     */
    val originBorderColor = tag?.borderColor.orEmpty()

    val originBgColor = tag?.bgColor.orEmpty()

    /**
     * The origin colors are derived again from the tag that is read back, not stored in the
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(NormalFilterIndicatorItem::class.java.classLoader) as BaseNetTag?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NormalFilterIndicatorItem> {
        override fun createFromParcel(parcel: Parcel): NormalFilterIndicatorItem {
            return NormalFilterIndicatorItem(parcel)
        }

        override fun newArray(size: Int): Array<NormalFilterIndicatorItem?> {
            return arrayOfNulls(size)
        }
    }

}
