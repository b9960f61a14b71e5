package com.elvovel.app.florida.modules.company.entity

import android.os.Parcel
import android.os.Parcelable

/** How a company page is shared: the link and picture, and the mini program's user name and path. */
data class CompanyShareInfo(
    val title: String? = null,
    val content: String? = null,
    val link: String? = null,
    val src: String? = null,
    val userName: String? = null,
    val path: String? = null
) : Parcelable {

    /**
     * The write order must match the six readString calls in createFromParcel. Reordering either
     * side shifts every value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(link)
        dest.writeString(src)
        dest.writeString(userName)
        dest.writeString(path)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyShareInfo> = object : Parcelable.Creator<CompanyShareInfo> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Positional arguments read back in write order: title, content, link, src,
                // userName, path.
                CompanyShareInfo(readString(), readString(), readString(), readString(), readString(), readString())
            }

            override fun newArray(size: Int): Array<CompanyShareInfo?> = arrayOfNulls(size)
        }
    }
}
