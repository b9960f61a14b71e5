/*
 * Holds a quote's nullable integer type and nullable text and parcels them by hand. A type of 3 is
 * written as 1, 3, then the content, and a null type as 0, then the content.
 */
package com.elvovel.app.florida.modules.message.praiseCollect

import android.os.Parcel
import android.os.Parcelable

data class QuoteVo(
    val type: Int?,
    val content: String?,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable type follows
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteVo> {
            override fun createFromParcel(source: Parcel): QuoteVo {
                // The reads must follow the write order exactly: flag, then the type only when the
                // flag is non-zero, then the content.
                return QuoteVo(if (source.readInt() == 0) null else source.readInt(), source.readString())
            }

            override fun newArray(size: Int): Array<QuoteVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
