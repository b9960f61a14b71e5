/*
 * Groups three career job entries, one per level, and passes them through Android Parcel or Java
 * serialization as a single value. Parceling writes each entry in turn with that entry's own
 * writer and reads them back in the same order. The three therefore sit back to back in the
 * parcel, with no count or marker between them.
 */
package com.elvovel.app.nc_core.entity.account

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class NPJob(
    val level1: CareerJob,
    val level2: CareerJob,
    val level3: CareerJob
) : Serializable, Parcelable {

    constructor(parcel: Parcel) : this(
        level1 = CareerJob.CREATOR.createFromParcel(parcel),
        level2 = CareerJob.CREATOR.createFromParcel(parcel),
        level3 = CareerJob.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares each level with CareerJob equality, which checks only ids. Two groups holding the
     * same three ids are equal even when names or levels differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NPJob) return false

        if (level1 != other.level1) return false
        if (level2 != other.level2) return false
        if (level3 != other.level3) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level1.hashCode()
        result = 31 * result + level2.hashCode()
        result = 31 * result + level3.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        level1.writeToParcel(parcel, flags)
        level2.writeToParcel(parcel, flags)
        level3.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NPJob> = object : Parcelable.Creator<NPJob> {
            override fun createFromParcel(parcel: Parcel): NPJob {
                return NPJob(parcel)
            }

            override fun newArray(size: Int): Array<NPJob?> {
                return arrayOfNulls(size)
            }
        }
        private const val serialVersionUID = 1L
    }
}
