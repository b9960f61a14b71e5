/*
 * Carries a company card ad made of text windows, each holding four strings. The ad moves through
 * an Android Parcel as a size-prefixed list of those windows.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcel
import android.os.Parcelable

data class CompanyCardInfo(
    val textWindows: List<TextWindow> = emptyList(),
): AdInfo(), Parcelable {
    data class TextWindow(
        val title: String = "",
        val icon: String = "",
        val name: String = "",
        val linkUrl: String = ""
    ): Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The four strings are written in constructor order, which createFromParcel relies on when
         * it passes them positionally.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(icon)
            parcel.writeString(name)
            parcel.writeString(linkUrl)
        }

        companion object CREATOR : Parcelable.Creator<TextWindow> {
            override fun createFromParcel(parcel: Parcel): TextWindow {
                // The non-null assertions hold for parcels written by writeToParcel, since every
                // field is a non-null String. A parcel holding a null string at one of these
                // positions would throw here.
                return TextWindow(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TextWindow?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For one window the stream is 1 followed by its four strings. An empty list writes just
        // 0.
        parcel.writeInt(textWindows.size)
        textWindows.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyCardInfo> {
        override fun createFromParcel(parcel: Parcel): CompanyCardInfo {
            val textWindowsSize: Int = parcel.readInt()
            val textWindows: MutableList<TextWindow> = mutableListOf()
            repeat(textWindowsSize) {
                textWindows.add(TextWindow.createFromParcel(parcel))
            }
            return CompanyCardInfo(textWindows)
        }

        override fun newArray(size: Int): Array<CompanyCardInfo?> = arrayOfNulls(size)
    }
}
