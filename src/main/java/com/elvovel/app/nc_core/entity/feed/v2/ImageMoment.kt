/*
 * Holds the list of images for an image moment and carries it through an Android Parcel.
 * ImageMoment writes the image count and then has each Img write itself. Its Parcel constructor
 * reads the count and rebuilds that many Img objects through Img.CREATOR, so both sides must keep
 * the same field order.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class ImageMoment(
    val imgs: List<Img> = arrayListOf()
) : Parcelable {
    data class Img(
        val alt: String = "",
        val height: Int = 0,
        val src: String = "",
        val width: Int = 0
    ) : Parcelable {
        /**
         * Reads alt, height, src and width in exactly the order writeToParcel writes them. The
         * non-null assertions hold because both strings are non-null properties.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(alt)
            parcel.writeInt(height)
            parcel.writeString(src)
            parcel.writeInt(width)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Img> {
            override fun createFromParcel(parcel: Parcel): Img {
                return Img(parcel)
            }

            override fun newArray(size: Int): Array<Img?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * For two images the parcel holds 2 followed by each image's four fields, and the count tells
     * the loop how many Img records to read.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Img>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Img.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgs.size)
        imgs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageMoment> {
        override fun createFromParcel(parcel: Parcel): ImageMoment {
            return ImageMoment(parcel)
        }

        override fun newArray(size: Int): Array<ImageMoment?> {
            return arrayOfNulls(size)
        }
    }
}
