/*
 * Carries an activity name, an id and an optional list of positions across a Parcel, with the
 * parcelling written out by hand. writeToParcel writes the two strings, then a presence flag (0
 * for null, 1 for present), then the count and each position through that position's own
 * writeToParcel. CREATOR reads the fields in exactly that order, so any field added on one side
 * must be added at the same point on the other.
 */
package com.elvovel.app.businessOperations.entity

import android.os.Parcel
import android.os.Parcelable

data class NCBusinessOperationOriginData(
    val actName: String? = null, val actId: String? = null, val positions: List<NCBusinessOperationPosition>? = null
): Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(actName)
        out.writeString(actId)
        // The flag keeps null and an empty list apart: an empty list writes 1 and then 0, and it
        // comes back as an empty list rather than null.
        if (positions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(positions.size)
            for (pos in positions) {
                pos.writeToParcel(out, i)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCBusinessOperationOriginData> = object :
            Parcelable.Creator<NCBusinessOperationOriginData> {
            override fun createFromParcel(parcel: Parcel): NCBusinessOperationOriginData {
                val actName = parcel.readString()
                val actId = parcel.readString()
                var positions: ArrayList<NCBusinessOperationPosition>? = null
                if (parcel.readInt() != 0) {
                    positions = ArrayList<NCBusinessOperationPosition>()
                    val positionCount = parcel.readInt()
                    for (i in 0 until positionCount) {
                        // Relies on each position's writer and reader using the same layout, since
                        // positions sit back to back with no length prefix per item.
                        positions.add(NCBusinessOperationPosition.CREATOR.createFromParcel(parcel))
                    }
                }
                return NCBusinessOperationOriginData(actName, actId, positions = positions)
            }

            override fun newArray(i: Int): Array<NCBusinessOperationOriginData?> {
                return arrayOfNulls(i)
            }
        }
    }
}
