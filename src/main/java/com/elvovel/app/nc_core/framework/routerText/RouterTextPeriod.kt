/*
 * Describes one run of router text: its string, colour, router, underline, boldness and an
 * optional image. bold() is true when the flag is set or when RouterTextFontWeight judges
 * fontWeight bold. textColor passes the raw colour through NightModeHelper on every read. The run
 * writes and reads its fields one by one for Parcelable.
 */
package com.elvovel.app.nc_core.framework.routerText

import android.os.Parcel
import android.os.Parcelable
import unnamed.NightModeHelper

data class RouterTextPeriod(
    val text: String? = null,
    val color: String? = null,
    val router: String? = null,
    val underline: Boolean = false,
    private val bold: Boolean = false,
    private val fontWeight: String? = null,
    val img: String? = null
) : Parcelable {

    fun bold() = bold || RouterTextFontWeight.isBold(fontWeight)

    val textColor: String?
        get() = NightModeHelper.adapterColor(color)

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text)
        writeString(color)
        writeString(router)
        // Booleans go out as 1 or 0. The seven writes must match the read order in
        // createFromParcel, because moving one shifts every later field.
        writeInt(if (underline) 1 else 0)
        writeInt(if (bold) 1 else 0)
        writeString(fontWeight)
        writeString(img)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouterTextPeriod> =
            object : Parcelable.Creator<RouterTextPeriod> {
                override fun createFromParcel(source: Parcel): RouterTextPeriod = with(source) {
                    RouterTextPeriod(
                        text = readString(),
                        color = readString(),
                        router = readString(),
                        underline = readInt() != 0,
                        bold = readInt() != 0,
                        fontWeight = readString(),
                        img = readString()
                    )
                }

                override fun newArray(size: Int): Array<RouterTextPeriod?> = arrayOfNulls(size)
            }
    }

}
