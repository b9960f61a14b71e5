/*
 * Holds a collection's details and its cover image, each with hand-written Parcel code. Cover's
 * fields are written inline in the middle of Failarmy's, with no marker, so each constructor must
 * read exactly the fields and types its writeToParcel wrote, in that order.
 */
package com.elvovel.app.florida.modules.userPage.articleCollection.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Failarmy(
    val id: Int = 0,
    val title: String = "",
    val introduction: String = "",
    val cover: Cover = Cover(),
    val count: Int = 0,
    val createTime: Long = 0L,
) : Parcelable {
    /**
     * Reads id, title, introduction, then cover's four fields, then count and createTime; swapping
     * any two calls shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        Cover.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(introduction)
        // Written with no class name, so the reader must call Cover.CREATOR directly instead of
        // readParcelable.
        cover.writeToParcel(parcel, flags)
        parcel.writeInt(count)
        parcel.writeLong(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Failarmy> {
        override fun createFromParcel(parcel: Parcel): Failarmy {
            return Failarmy(parcel)
        }

        override fun newArray(size: Int): Array<Failarmy?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class Cover(
        val src: String = "",
        val alt: String = "",
        val width: Int = 0,
        val height: Int = 0
    ) : Parcelable {
        /**
         * Order mirrors writeToParcel: src, alt, width, height.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(src)
            parcel.writeString(alt)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Cover> {
            override fun createFromParcel(parcel: Parcel): Cover {
                return Cover(parcel)
            }

            override fun newArray(size: Int): Array<Cover?> {
                return arrayOfNulls(size)
            }
        }
    }
}
