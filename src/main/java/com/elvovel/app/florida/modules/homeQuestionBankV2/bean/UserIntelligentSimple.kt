/*
 * Holds a reduced job entry with a name, an order number and a job id that can be sent through a
 * Parcel. Equality and hashing use all three fields. writeToParcel and Creator share one field
 * order, and each nullable Int is preceded by a presence int.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.bean

import android.os.Parcel
import android.os.Parcelable

data class UserIntelligentSimple(
    val name: String? = "",
    var orderNumber: Int? = 0,
    val questionJobId: Int? = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserIntelligentSimple

        if (name != other.name) return false
        if (orderNumber != other.orderNumber) return false
        if (questionJobId != other.questionJobId) return false

        return true
    }

    /**
     * A null field counts as 0. For example, name null, orderNumber 2 and questionJobId 3 give
     * 31*0+2 = 2, then 31*2+3 = 65. orderNumber is a var, so changing it changes the hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (orderNumber ?: 0)
        result = 31 * result + (questionJobId ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // nullable values are written as a presence flag followed by the value
        val orderNumber = this.orderNumber
        // The local copy of the mutable orderNumber lets the compiler smart-cast it to Int for
        // writeInt.
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber)
        }
        if (questionJobId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionJobId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserIntelligentSimple> {
        override fun createFromParcel(parcel: Parcel): UserIntelligentSimple {
            // The reads follow writeToParcel's order: the string, then a flag and the order
            // number, then a flag and the job id.
            return UserIntelligentSimple(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<UserIntelligentSimple?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserIntelligentSimple> = Creator()
    }
}
