/*
 * Holds an AI image creation quota and per-type template lists, and passes them through a Parcel.
 * The parcel constructor must read in exactly the order writeToParcel writes: two ints, a presence
 * flag, then a size and the elements. getTemplateList picks the entry for one type, cuts the list
 * down for the mind-map type, and drops invalid templates.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImgInfoVM
import kotlin.math.min

data class ContentAIImgConfig(
    val canUseContent: Int = 0,         // 可创作
    val allCount: Int = 0,              // 创作上限
    val typeList: List<ContentAITemplateList>? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else {
            // list is written as its size followed by the bare elements
            val size = parcel.readInt()
            ArrayList<ContentAITemplateList>(size).apply {
                for (i in 0 until size) {
                    // Each element reads its own fields from the shared parcel, so elements must
                    // come back in the order they were written.
                    add(ContentAITemplateList.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(canUseContent)
        parcel.writeInt(allCount)

        if (typeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeList.size)
            typeList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentAIImgConfig> {
        override fun createFromParcel(parcel: Parcel): ContentAIImgConfig {
            return ContentAIImgConfig(parcel)
        }

        override fun newArray(size: Int): Array<ContentAIImgConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 获取指定类型的封面模板列表
     */
    fun getTemplateList(itemType: Int): List<ContentAIImgTemplate>? {
        // Returns null when typeList is null, when no entry matches, or when the match has a null
        // templateList. If types repeat, find uses the first match.
        return typeList?.find { it.type == itemType }?.templateList?.let {
            // 思维导图创建时特殊处理
            if (itemType == ContentAIImgInfoVM.ContentAIImgType.MIND.value) {
                // Keeps at most one template. With 3 templates, subList(0, 1) keeps the first.
                // With none, min(1, 0) = 0 gives an empty list instead of an index error.
                it.subList(0, min(1, it.size))
            } else {
                it
            }
        }?.filter {
            // Filtering comes after the cut, so MIND returns an empty list if its first template
            // is invalid, even when later ones are valid.
            it.isValid()
        }
    }
}
