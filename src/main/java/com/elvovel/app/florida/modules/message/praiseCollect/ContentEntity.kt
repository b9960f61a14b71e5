/*
 * Carries one message content record with mostly nullable fields between Android components
 * through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Any change to one sequence must be
 * copied to the other, or every later field is misread.
 */
package com.elvovel.app.florida.modules.message.praiseCollect

import android.os.Parcel
import android.os.Parcelable

/**
 * isLike is the only mutable field. An omitted hasImage or isLike defaults to false, but an
 * explicit null is still accepted and kept.
 */
data class ContentEntity(
    val content: String?,
    val entityId: Long?,
    val entityStatus: Int?,
    val entityType: Int?,
    val hasImage: Boolean? = false,
    val image: String?,
    var isLike: Boolean? = false,
    val pcUrl: String?
) : Parcelable {

    // Nullable numbers and booleans are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        if (entityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(entityId)
        }
        if (entityStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entityStatus)
        }
        if (entityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entityType)
        }
        if (hasImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
            parcel.writeInt(if (hasImage) 1 else 0)
        }
        parcel.writeString(image)
        // Copying the mutable property to a local lets Kotlin smart-cast it to non-null in the
        // else branch.
        val like = isLike
        if (like == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (like) 1 else 0)
        }
        parcel.writeString(pcUrl)
    }

    override fun describeContents(): Int {
        // Zero reports no special objects, such as file descriptors, in the parcel.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentEntity> {
        override fun createFromParcel(parcel: Parcel): ContentEntity {
            // A null entityId writes only the 0 flag, so the reader skips readLong and its next
            // readInt is entityStatus's flag.
            return ContentEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentEntity?> {
            // Returns a null-filled array of the requested size, for Parcel to fill when it reads
            // an array.
            return arrayOfNulls(size)
        }
    }
}
