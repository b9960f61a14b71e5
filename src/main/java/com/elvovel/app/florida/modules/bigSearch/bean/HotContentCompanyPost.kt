/*
 * Holds one related post of a hot content company entry, namely its text, icon, route and a
 * background colour that can be changed after construction. It converts to and from an Android
 * Parcel as four strings in a fixed order.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcel
import android.os.Parcelable

data class HotContentCompanyPost(
    val content: String? = null,
    val icon: String? = null,
    val router: String? = null,
    var bgColor: String? = null,
) : Parcelable {

    /**
     * The field order here must match createFromParcel, which reads four strings in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(icon)
        parcel.writeString(router)
        parcel.writeString(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotContentCompanyPost> {
            // Any string may come back null, which is allowed because every field is nullable.
            override fun createFromParcel(parcel: Parcel): HotContentCompanyPost {
                return HotContentCompanyPost(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<HotContentCompanyPost?> {
                return arrayOfNulls(size)
            }
        }
    }
}
