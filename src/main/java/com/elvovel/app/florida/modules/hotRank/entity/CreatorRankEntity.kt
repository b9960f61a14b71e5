/*
 * Holds one creator's rank row and lets Android pass it between components as a Parcelable,
 * writing its fields in writeToParcel and rebuilding them in CREATOR.
 */
package com.elvovel.app.florida.modules.hotRank.entity

import android.os.Parcel
import android.os.Parcelable

import com.elvovel.app.nc_core.entity.feed.v2.UserBrief

data class CreatorRankEntity(
    val hotValue: Int = 0,
    val tag: String? = null,
    val userBrief: UserBrief? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hotValue)
        parcel.writeString(tag)
        parcel.writeParcelable(userBrief, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatorRankEntity> {
        override fun createFromParcel(parcel: Parcel): CreatorRankEntity {
            // Reads an int, a string, then a parcelable, in the same order writeToParcel wrote
            // them; changing the order on either side alone misaligns every field.
            return CreatorRankEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(CreatorRankEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CreatorRankEntity?> {
            return arrayOfNulls(size)
        }
    }
}
