/*
 * Carries the result of an AI image creation through a Parcel. It holds a URL, a scene string, and
 * optionally the preview parameters the image came from. The nested parameters follow an int
 * presence flag, and the parcel constructor reads the same sequence back.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentAIImgCreateResultEvent(
    val url: String? = null,
    val scene: String?= null,
    val originConfig: ContentAIImgPreviewParam?=null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The nested object was written inline with no class name, so its creator is called
            // directly here.
            ContentAIImgPreviewParam.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(scene)

        if (originConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentAIImgCreateResultEvent> {
        override fun createFromParcel(parcel: Parcel): ContentAIImgCreateResultEvent {
            return ContentAIImgCreateResultEvent(parcel)
        }

        override fun newArray(size: Int): Array<ContentAIImgCreateResultEvent?> {
            return arrayOfNulls(size)
        }
    }
}
