/*
 * Describes a template by id, name, image URL and colour list, plus a mutable colorIndex that
 * tracks the current colour. The index is picked at random the first time it is read and then
 * steps forward in a cycle. Parcelling writes the colours as a presence flag, a count and each
 * colour, then colorIndex last, so the current choice survives the round trip.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.random.Random

data class ContentAIImgTemplate(
    val id: String? = null,
    val name: String? = null,
    val imgUrl: String? = null,
    val colors: List<ContentAIImgColor>? = null,
    var colorIndex: Int = -1
): Parcelable {
    /**
     * Null or empty colours return null and leave colorIndex alone. getOrNull returns null instead
     * of throwing for an index at or past the end, such as 3 with three colours.
     */
    fun getCurrColor(): ContentAIImgColor? {
        val list = colors?.takeIf { it.isNotEmpty() } ?: return null
        // A negative index means no color has been picked yet: choose one at random
        if (colorIndex < 0) colorIndex = Random.nextInt(list.size)
        return list.getOrNull(colorIndex)
    }

    fun nextColor() {
        // The index wraps: with three colours, 2 goes to 0. From -1 it becomes 0, so the random
        // pick is skipped. With no colours the modulus is 1, so the index becomes 0 and
        // getCurrColor still returns null.
        colorIndex = (colorIndex + 1) % (colors?.takeIf { it.isNotEmpty() }?.size ?: 1)
    }

    /**
     * A template is valid only with a non-empty id and at least one colour. Name and imgUrl may be
     * missing.
     */
    fun isValid(): Boolean = !id.isNullOrEmpty() && !colors.isNullOrEmpty()

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            List(parcel.readInt()) {
                ContentAIImgColor.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(id)
            it.writeString(name)
            it.writeString(imgUrl)
            if (colors == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(colors.size)
                colors.forEach { color ->
                    color.writeToParcel(dest, flags)
                }
            }
            it.writeInt(colorIndex)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentAIImgTemplate> {
        override fun createFromParcel(parcel: Parcel): ContentAIImgTemplate {
            return ContentAIImgTemplate(parcel)
        }

        override fun newArray(size: Int): Array<ContentAIImgTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
