/*
 * Groups templates under an int type and carries them through a Parcel. The type is written first,
 * then a presence flag, then the count and each template. The constructor reads these back in the
 * same order using the template creator. Each template's colorIndex travels with it.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentAITemplateList(
    val type: Int = 0,
    val templateList: List<ContentAIImgTemplate>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            List(parcel.readInt()) {
                ContentAIImgTemplate.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(type)
            if (templateList == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(templateList.size)
                // Each element writes itself in the order that the template's parcel constructor
                // reads it back.
                templateList.forEach { color ->
                    color.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentAITemplateList> {
        override fun createFromParcel(parcel: Parcel): ContentAITemplateList {
            return ContentAITemplateList(parcel)
        }

        override fun newArray(size: Int): Array<ContentAITemplateList?> {
            return arrayOfNulls(size)
        }
    }
}
