/*
 * Carries a prize's demand text and award image reference as a Parcelable, so it can travel in
 * Intents and Bundles; the private Parcel constructor must read the two strings in the same order
 * that writeToParcel writes them.
 */
package com.elvovel.app.florida.modules.topicTerminal.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectPrize(
    val demand: String? = null,
    val awardImg: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubjectPrize> {
        override fun createFromParcel(parcel: Parcel): SubjectPrize {
            return SubjectPrize(parcel)
        }

        override fun newArray(size: Int): Array<SubjectPrize?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads demand and then awardImg, which matches the write order. Swapping either side would
     * silently swap the two fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(demand)
        parcel.writeString(awardImg)
    }
}
