/*
 * A parcelable feed entry that holds a recommendation reason as plain text, as a RouterText, or as
 * both, and get picks which one to show. writeToParcel and the Parcel constructor must keep the
 * same field order, because the constructor reads from the same stream.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText

data class RecommendReasonItem(
    val recommendReason: String? = null,
    val recommendReasonContent: RouterText? = null,
    val type: String? = null
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the presence flag is read before RouterText
     * consumes its own inline data. A 0 flag leaves the content null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else RouterText.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recommendReason)
        // presence flag followed by the inline content
        if (recommendReasonContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recommendReasonContent.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the RouterText text only when the content exists and isValid returns true. Otherwise
     * it falls back to the plain reason, which may itself be null.
     */
    fun get(): CharSequence? {
        return if (recommendReasonContent?.isValid() == true) {
            recommendReasonContent.text()
        } else {
            recommendReason
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendReasonItem> =
            object : Parcelable.Creator<RecommendReasonItem> {
                override fun createFromParcel(parcel: Parcel): RecommendReasonItem {
                    return RecommendReasonItem(parcel)
                }

                override fun newArray(size: Int): Array<RecommendReasonItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
