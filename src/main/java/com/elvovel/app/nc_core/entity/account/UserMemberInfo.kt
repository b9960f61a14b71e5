/*
 * Carries a user's membership expiry time, level and icon, and can travel by Java serialization or
 * as an Android Parcel. Each nullable number is written as an int flag (0 for null, 1 for
 * present), followed by the value only when it is present; the icon string goes last.
 */
package com.elvovel.app.nc_core.entity.account

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserMemberInfo(val expireTime: Long?= 0, val level: Int?= 0
                           ,val icon: String?= ""): Serializable, Parcelable {



    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (expireTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(expireTime)
        }

        if (level == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(level)
        }

        writeString(icon)
    }

    companion object {

        private const val serialVersionUID = 1L

        @JvmField val CREATOR = object : Parcelable.Creator<UserMemberInfo> {

            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Reads fields in exactly the order writeToParcel writes them. A flag of 0 skips
                // the value, so a null level comes back as null rather than the default 0.
                return@run UserMemberInfo(
                    if (readInt()== 0) null else readLong(),
                    if (readInt()== 0) null else readInt(),
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserMemberInfo>(size)
        }
    }


}
