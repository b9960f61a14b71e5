/*
 * Winner holds a logo, nickname and userId and flattens them into an Android Parcel in a fixed
 * order (logo, nickname, then userId), and CREATOR reads them back in that same order.
 */
package com.elvovel.app.florida.modules.live.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Winner(
    val logo: String = "",
    val nickname: String = "",
    val userId: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Winner> {
            // The !! calls rely on writeToParcel having written real strings, which holds because
            // logo and nickname are non-nullable.
            override fun createFromParcel(source: Parcel): Winner {
                return Winner(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Winner?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logo)
        dest.writeString(nickname)
        dest.writeInt(userId)
    }
}
