/*
 * Bundles seven string settings for an AI image preview and passes them through a Parcel as seven
 * strings in a fixed order. getCacheFileName builds a jpg name for each configuration from type
 * and color, and adds direction for the mind-map category.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImgInfoVM

data class ContentAIImgPreviewParam(
    val title: String? = null,
    val content: String? = null,
    val category: String? = null,
    val color: String? = null,
    val type: String? = null,
    val direction: String? = null,
    val token: String? = null,
): Parcelable {
    /**
     * Reads in the same field order writeToParcel uses. Changing the order on either side would
     * put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(category)
        parcel.writeString(color)
        parcel.writeString(type)
        parcel.writeString(direction)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentAIImgPreviewParam> {
        override fun createFromParcel(parcel: Parcel): ContentAIImgPreviewParam {
            return ContentAIImgPreviewParam(parcel)
        }

        override fun newArray(size: Int): Array<ContentAIImgPreviewParam?> {
            return arrayOfNulls(size)
        }
    }

    // 获取不同配置下的缓存文件名
    fun getCacheFileName(): String {
        // For example, type "a" and color "b" give "a_b.jpg". When category equals MIND.type and
        // direction is "x", the name is "a_b_x.jpg". Null fields appear as "null" through the
        // string template.
        return "${type}_${color}${if (category == ContentAIImgInfoVM.ContentAIImgType.MIND.type) "_$direction" else ""}.jpg"
    }
}
