/*
 * Holds one career job entry and carries it across process boundaries by Android Parcel or Java
 * serialization. Its fields are written and read in one fixed order. Two entries count as equal
 * when their ids match, whatever their other fields hold.
 */
package com.elvovel.app.nc_core.entity.account

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CareerJob(
    val creatorId: Int = 0,
    val id: Int = 0,
    val level: Int = 3,
    val name: String = "",
    val parentId: Int = 0
) : Serializable, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null name in the parcel makes
     * the !! check throw.
     */
    constructor(parcel: Parcel) : this(
        creatorId = parcel.readInt(),
            id = parcel.readInt(),
        level = parcel.readInt(),
        name = parcel.readString()!!,
        parentId = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is CareerJob) {
            return other.id == this.id
        }
        return false
    }

    /**
     * Returns the id alone, which keeps it consistent with equals comparing only id. For example,
     * entries with id 7 and different names both hash to 7.
     */
    override fun hashCode(): Int {
        var result = creatorId
        result = 31 * result + id
        result = 31 * result + level
        result = 31 * result + name.hashCode()
        result = 31 * result + parentId
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(creatorId)
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(parentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CareerJob> = object : Parcelable.Creator<CareerJob> {
            override fun createFromParcel(parcel: Parcel): CareerJob {
                return CareerJob(parcel)
            }

            override fun newArray(size: Int): Array<CareerJob?> {
                return arrayOfNulls(size)
            }
        }
        private const val serialVersionUID = 1L
    }
}
