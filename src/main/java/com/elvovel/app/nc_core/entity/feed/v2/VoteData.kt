/*
 * A parcelable vote descriptor whose Boolean and nullable Int fields are flattened to ints, so
 * writeToParcel and the Parcel constructor must agree on one exact sequence.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class VoteData(
    val withVote: Boolean = false,
    val voteId: Int? = null,
    var voteTitle: String? = null,
    val voteType: Int? = null
) : Parcelable {
    /**
     * withVote comes back true for any nonzero int, matching the 1 or 0 written out. Each nullable
     * Int is a flag then its value, so after the withVote int, voteId null and voteType 3 travel
     * as 0, the title string, 1, 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (withVote) 1 else 0)
        // nullable numbers are written as a presence flag followed by the value
        if (voteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voteId)
        }
        parcel.writeString(voteTitle)
        if (voteType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voteType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoteData> = object : Parcelable.Creator<VoteData> {
            override fun createFromParcel(parcel: Parcel): VoteData {
                return VoteData(parcel)
            }

            override fun newArray(size: Int): Array<VoteData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
