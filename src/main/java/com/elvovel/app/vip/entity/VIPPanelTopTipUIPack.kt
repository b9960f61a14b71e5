/*
 * Holds five nullable strings and carries them across Android Parcels. writeToParcel writes them
 * in declaration order, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.elvovel.app.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class VIPPanelTopTipUIPack(
    val backgroundColor: String? = null,
    val icon: String? = null,
    val text: String? = null,
    val textRight: String? = null,
    val textColor: String? = null
) : Parcelable {

    /**
     * Writes no null flags because writeString accepts null and readString returns it, so a null
     * field comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundColor)
        out.writeString(icon)
        out.writeString(text)
        out.writeString(textRight)
        out.writeString(textColor)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPPanelTopTipUIPack> = object : Parcelable.Creator<VIPPanelTopTipUIPack> {
            override fun createFromParcel(parcel: Parcel): VIPPanelTopTipUIPack {
                // These reads are positional: the first readString fills backgroundColor and the
                // last fills textColor, as writeToParcel wrote them.
                return VIPPanelTopTipUIPack(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VIPPanelTopTipUIPack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
