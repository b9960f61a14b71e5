/*
 * Holds a subject activity entry with an optional prize list and implements Parcelable by hand.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: four strings,
 * then a presence flag for the prize list, and, when present, a count followed by the prizes.
 */
package com.elvovel.app.florida.modules.topicTerminal.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectActivity(
    val label: String? = null,
    val content: String? = null,
    val gotoLabel: String? = null,
    val gotoUrl: String? = null,
    val subjectPrizes: List<SubjectPrize>? = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // A 0 flag restores a null list, so a null list and an empty list stay distinct across
            // a round trip. Any other flag reads the count and then exactly that many prize
            // records.
            0 -> null
            else -> {
                val size = parcel.readInt()
                arrayListOf<SubjectPrize>().apply {
                    repeat(size) {
                        add(SubjectPrize.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(content)
        dest.writeString(gotoLabel)
        dest.writeString(gotoUrl)
        when (subjectPrizes) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(subjectPrizes.size)
                // Prizes are written inline after the count, so the reading side consumes them one
                // after another without any separator.
                subjectPrizes.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectActivity> {
        override fun createFromParcel(parcel: Parcel): SubjectActivity {
            return SubjectActivity(parcel)
        }

        override fun newArray(size: Int): Array<SubjectActivity?> {
            return arrayOfNulls(size)
        }
    }
}
