/*
 * Holds one follow record: a user brief, a follow-back flag and a creation time. It is flattened
 * into an Android Parcel so it can pass between components.
 */
package com.elvovel.app.florida.modules.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief

data class Follow(
    val id: Long = 0,
    val followingMe: Boolean = false,
    val user: UserBrief? = null,
    val createTime: Long = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any nonzero int becomes
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readParcelable(Follow::class.java.classLoader),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (followingMe) 1 else 0)
        parcel.writeParcelable(user, flags)
        parcel.writeLong(createTime)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<Follow> {
        override fun createFromParcel(parcel: Parcel): Follow {
            return Follow(parcel)
        }

        override fun newArray(size: Int): Array<Follow?> {
            return arrayOfNulls(size)
        }
    }
}
