/*
 * Holds one hot-ranked discussion post as immutable data and lets it cross Android parcels.
 * writeToParcel flattens every constructor field in declaration order, and Creator rebuilds the
 * post by reading the same sequence back into the positional constructor. The write order and the
 * read order must therefore always match.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcel
import android.os.Parcelable

data class HotDiscussPost(
    val hot: Boolean = false,
    val isFullContent: Boolean = false,
    val isGilded: Boolean = false,
    val isReward: Boolean = false,
    val isWithAcceptFlag: Boolean = false,
    val id: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val reward: Int = 0,
    val staffAnswer: Boolean = false,
    val viewTotal: Int = 0,
    val frontIcon: String? = null,
    val withAnonymousOffer: Boolean = false,
    val withVote: Boolean = false,
    val hotValue: Int = 0,
    val uuid: String = "",
    val numberIcon: String? = null
) : HotRankBaseItem, Parcelable {
    /**
     * This property is declared in the body, so equals, hashCode, copy and the parcel all leave it
     * out, and it comes back null after a parcel round trip.
     */
    var contentCharSequence: CharSequence? = null

    /**
     * Parcel reads are positional, so any added or reordered field must change createFromParcel in
     * the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (hot) 1 else 0)
        parcel.writeInt(if (isFullContent) 1 else 0)
        parcel.writeInt(if (isGilded) 1 else 0)
        parcel.writeInt(if (isReward) 1 else 0)
        parcel.writeInt(if (isWithAcceptFlag) 1 else 0)
        parcel.writeInt(id)
        // The reader asserts title and uuid with !!, so they must stay non-null.
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(reward)
        parcel.writeInt(if (staffAnswer) 1 else 0)
        parcel.writeInt(viewTotal)
        // frontIcon and numberIcon may be null, and they are read back without any assertion.
        parcel.writeString(frontIcon)
        parcel.writeInt(if (withAnonymousOffer) 1 else 0)
        parcel.writeInt(if (withVote) 1 else 0)
        parcel.writeInt(hotValue)
        parcel.writeString(uuid)
        parcel.writeString(numberIcon)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // type 74 marks a feed item
    fun isFeed(): Boolean {
        return type == 74
    }

    class Creator : Parcelable.Creator<HotDiscussPost> {
        override fun createFromParcel(parcel: Parcel): HotDiscussPost {
            return HotDiscussPost(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<HotDiscussPost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotDiscussPost> = Creator()
    }
}
