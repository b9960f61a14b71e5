/*
 * Carries the outcome of a nickname check as a result code, an optional message and optional
 * suggested nicknames. It implements Parcelable by hand: writeToParcel and CREATOR must handle the
 * same fields in the same order.
 */
package com.elvovel.app.florida.modules.userInfo.bean

import android.os.Parcel
import android.os.Parcelable

data class NicknameCheckResultInfo(
    val result: Int = 0,
    val msg: String? = null,
    val recommendNicknameList: List<String>? = ArrayList()
) : Parcelable {
    /**
     * The order int, then string, then string list must match the reads in createFromParcel, or
     * fields would be read into the wrong places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(result)
        dest.writeString(msg)
        dest.writeStringList(recommendNicknameList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NicknameCheckResultInfo> = object : Parcelable.Creator<NicknameCheckResultInfo> {
            override fun createFromParcel(`in`: Parcel): NicknameCheckResultInfo {
                return NicknameCheckResultInfo(`in`.readInt(), `in`.readString(), `in`.createStringArrayList())
            }

            override fun newArray(size: Int): Array<NicknameCheckResultInfo?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * These named codes are meant to be compared with result.
         */
        const val NICKNAME_CHECK_OK = 0
        const val NICKNAME_CHECK_ILLEGAL = 1
        const val NICKNAME_CHECK_USED = 2
    }
}
