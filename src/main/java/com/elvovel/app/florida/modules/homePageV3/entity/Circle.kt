/*
 * Holds one circle's details, such as counts, flags, timestamps and text fields, as an
 * immutable-looking record that can be passed through Android Parcels. The Parcel constructor and
 * writeToParcel form a pair: writeToParcel writes the fields one by one and the constructor reads
 * them back positionally in the same order. A circle can therefore go into an Intent or Bundle and
 * be rebuilt through the CREATOR companion.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Only member is a var, and because it is a constructor property it takes part in equals and
 * hashCode, so changing it alters how the instance compares.
 */
data class Circle (
    val apply: Boolean = false,
    val applyCount: Int = 0,
    val circleAdmin: Boolean = false,
    val createdAt: Long = 0,
    val creator: Int = 0,
    val description: String = "",
    val entityId: Int = 0,
    val entityType: Int = 0,
    val hotValue: Int = 0,
    val id: Int = 0,
    val joinDays: Int = 0,
    val logo: String = "",
    var member: Boolean = false,
    val memberCount: Int = 0,
    val momentCount: Int = 0,
    val name: String = "",
    val status: Int = 0,
    val tags: String = "",
    val type: Int = 0,
    val updatedAt: Long = 0,
    val uuid: String = "",
    val visibility: Int = 0,
    val unReadCount: Int = 0, //未读消息数量
    ): Parcelable {
    /**
     * Reads values purely by position, so each read must match the type and order in
     * writeToParcel. Booleans come back as true for any non-zero int, and a null string in the
     * parcel throws at the !! check.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Adding, removing or reordering a field here requires the same change in the Parcel
     * constructor, or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (apply) 1 else 0)
        parcel.writeInt(applyCount)
        parcel.writeInt(if (circleAdmin) 1 else 0)
        parcel.writeLong(createdAt)
        parcel.writeInt(creator)
        parcel.writeString(description)
        parcel.writeInt(entityId)
        parcel.writeInt(entityType)
        parcel.writeInt(hotValue)
        parcel.writeInt(id)
        parcel.writeInt(joinDays)
        parcel.writeString(logo)
        // The current value of the mutable member flag is written, so a membership change made
        // before parceling survives the trip.
        parcel.writeInt(if (member) 1 else 0)
        parcel.writeInt(memberCount)
        parcel.writeInt(momentCount)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(tags)
        parcel.writeInt(type)
        parcel.writeLong(updatedAt)
        parcel.writeString(uuid)
        parcel.writeInt(visibility)
        parcel.writeInt(unReadCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to unparcel this type, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Circle> {
        override fun createFromParcel(parcel: Parcel): Circle {
            return Circle(parcel)
        }

        override fun newArray(size: Int): Array<Circle?> {
            return arrayOfNulls(size)
        }
    }
}
