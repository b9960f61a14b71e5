/*
 * Holds an image message's single image, carousel images, router and operation code, and passes
 * them through a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and the carousel list is written as a presence flag, then a size,
 * then each image. getPreviewImgs maps the operation code through OperationType to choose which
 * image sources to return.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView

data class AIImageContent(
    val image: NCPicturesDisplayView.NCPictureDisplayViewConfig.Image? = null,
    val carouselImage: List<NCPicturesDisplayView.NCPictureDisplayViewConfig.Image>? = null,
    val router: String? = null,
    val operation: Int = 0
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AIImageContent::class.java.classLoader),
        if (parcel.readInt() == 0)
            null
        else
            with(parcel.readInt()) {
                List(this) {
                    parcel.readParcelable(AIImageContent::class.java.classLoader)
                }
            },
        parcel.readString(),
        parcel.readInt()
    )

    enum class OperationType(val operation: Int) {
        PREVIEW(0),
        CAROUSE(1),
        ROUTER(2);

        companion object {
            fun of(operation: Int): OperationType? = when (operation) {
                0 -> PREVIEW
                1 -> CAROUSE
                2 -> ROUTER
                else -> null
            }
        }
    }

    /**
     * PREVIEW gives a one-element array, or null if there is no image; CAROUSE gives every
     * carousel source in order; ROUTER and unknown codes give null.
     */
    fun getPreviewImgs(): Array<String>? = when (OperationType.of(operation)) {
        OperationType.PREVIEW -> image?.src?.let { arrayOf(it) }
        OperationType.CAROUSE -> carouselImage?.map { it.src }?.toTypedArray()
        else -> null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(image, flags)
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (carouselImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carouselImage.size)
            carouselImage.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeString(router)
        parcel.writeInt(operation)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AIImageContent> {
            override fun createFromParcel(parcel: Parcel) = AIImageContent(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AIImageContent>(size)
        }
    }
}
