/*
 * Holds an image as a base64 string, an optional path to a cached copy on disk, and the preview
 * parameters it came from, and carries all three through an Android Parcel. The parcel holds the
 * two strings first, then an int flag for whether the parameters are present, then the parameters.
 * The constructor reads back in exactly that order.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class ContentAIImgPreviewResult(
    val base64Img: String? = null,
    var cachedFile: String? = null,
    val originConfig: ContentAIImgPreviewParam? = null
): Parcelable {
    fun isCacheValid(): Boolean {
        // A null or empty path returns false before any File is built. Otherwise the result is
        // valid as long as the file exists on disk; its contents are not checked against
        // base64Img.
        val file = File(cachedFile?.takeIf { it.isNotEmpty() } ?: return false)
        return file.exists()
    }

    /**
     * Flag 0 means originConfig was null. Any other value means the parameters follow and are read
     * by their own creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContentAIImgPreviewParam.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(base64Img)
            it.writeString(cachedFile)
            if (originConfig == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                originConfig.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentAIImgPreviewResult> {
        override fun createFromParcel(parcel: Parcel): ContentAIImgPreviewResult {
            return ContentAIImgPreviewResult(parcel)
        }

        override fun newArray(size: Int): Array<ContentAIImgPreviewResult?> {
            return arrayOfNulls(size)
        }
    }
}
