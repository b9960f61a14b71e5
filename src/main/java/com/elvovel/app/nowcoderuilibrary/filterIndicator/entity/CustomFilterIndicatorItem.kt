/*
 * Holds the display options for one custom filter indicator entry and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * change together.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class CustomFilterIndicatorItem(
    var text: String? = null,
    var showArrow: Boolean? = true,
    var showLeftIcon: Boolean = false,
    @DrawableRes var selectedLeftIconRes: Int? = null,
    @DrawableRes var unselectedLeftIconRes: Int? = null,
    var disableDefaultSelectedStyle: Boolean = false,
    var showBackground: Boolean = true
): IFilterIndicatorData(),Parcelable {

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Each write here must match a read in the Parcel constructor in the same position; adding or
     * reordering a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A null showArrow writes only 0, while true writes 1 then 1, so the reader takes one or
        // two ints depending on the flag.
        showArrow?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // Non-null Booleans need no presence flag and always take a single int, 1 for true and 0
        // for false.
        parcel.writeInt(if(showLeftIcon) 1 else 0)
        selectedLeftIconRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        unselectedLeftIconRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if(disableDefaultSelectedStyle) 1 else 0)
        parcel.writeInt(if(showBackground) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomFilterIndicatorItem> {
        override fun createFromParcel(parcel: Parcel): CustomFilterIndicatorItem {
            return CustomFilterIndicatorItem(parcel)
        }

        override fun newArray(size: Int): Array<CustomFilterIndicatorItem?> {
            return arrayOfNulls(size)
        }
    }

}
