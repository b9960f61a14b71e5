/*
 * Holds a queried user's profile fields, including a nested list of QueryUserIdentityVo, and
 * copies them to and from a Parcel. writeToParcel writes the fields in declaration order and hands
 * each identity entry to that entry's own writeToParcel. createFromParcel reads them back in the
 * same order and rebuilds each entry through QueryUserIdentityVo.createFromParcel, so the two
 * methods must change together.
 */
package com.elvovel.app.florida.activity.message.queryuser

import android.os.Parcel
import android.os.Parcelable

data class QueryUserInfo(
    val headImgUrl: String?,
    val honorLevel: Int?,
    val nickname: String?,
    val id: Long?,
    val identity: List<QueryUserIdentityVo>?,
    val headDecorateUrl: String?,
    val badgeIconUrl: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headImgUrl)
        if (honorLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(honorLevel)
        }
        dest.writeString(nickname)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // list is written as a presence flag, its size, then each element
        if (identity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(identity.size)
            identity.forEach {
                // Entries are written back to back with no separator. Reading them relies on the
                // size written above and on each entry using up exactly its own fields.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(headDecorateUrl)
        dest.writeString(badgeIconUrl)
    }

    companion object CREATOR : Parcelable.Creator<QueryUserInfo> {
        override fun createFromParcel(parcel: Parcel): QueryUserInfo {
            // Argument order matches the constructor: headImgUrl, the honorLevel flag and value,
            // nickname, the id flag and value, the identity list, then the two decoration URLs.
            return QueryUserInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    // A size of 2, for example, reads two identity records in a row before moving
                    // on to headDecorateUrl. An empty list reads a size of 0 and adds nothing.
                    val size = parcel.readInt()
                    ArrayList<QueryUserIdentityVo>(size).also {
                        repeat(size) { _ ->
                            it.add(QueryUserIdentityVo.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<QueryUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
