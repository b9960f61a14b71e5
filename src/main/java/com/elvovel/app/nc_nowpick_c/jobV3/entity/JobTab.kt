/*
 * Holds one job tab parsed by Gson from the JSON keys named in SerializedName, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order: flagged defaultPosTab, flagged id, name, tabPic, flagged type.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobTab(
    @SerializedName("defaultPosTab")
    val defaultPosTab: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tabPic")
    val tabPic: String? = null,
    @SerializedName("type")
    val type: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (other is JobTab) {
            // All five fields must match for two JobTab objects to be equal.
            return defaultPosTab == other.defaultPosTab && id == other.id &&
                    name == other.name && tabPic == other.tabPic && type == other.type
        }
        // Anything that is not a JobTab falls through to Any's identity check, which returns false
        // here.
        return super.equals(other)
    }

    override fun writeToParcel(dest: Parcel, dest2: Int) {
        if (defaultPosTab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are stored as ints, 1 for true and 0 for false.
            dest.writeInt((if (defaultPosTab) 1 else 0))
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(tabPic)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobTab> {
        override fun createFromParcel(parcel: Parcel): JobTab {
            return JobTab(parcel)
        }

        override fun newArray(size: Int): Array<JobTab?> {
            return arrayOfNulls(size)
        }
    }
}
