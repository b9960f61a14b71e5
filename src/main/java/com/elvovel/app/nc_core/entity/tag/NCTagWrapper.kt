/*
 * Holds a tag as a raw Gson JsonObject with an integer type code, and turns it into a typed tag on
 * demand. getTag returns the cached tagObj or calls parseTag. parseTag looks up the class in
 * TypeMap, round-trips the JSON through JsonUtils and caches the result. Companion helpers turn
 * wrapper lists into filter indicator items and into tracking extra maps. Parceling carries only
 * tagType, so a rebuilt wrapper has no tag and getTag returns null.
 */
package com.elvovel.app.nc_core.entity.tag

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import com.google.gson.JsonObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.tag.entity.BaseNetTag
import com.elvovel.app.tag.entity.NCImgTag
import com.elvovel.app.tag.entity.NCTextTag
import java.lang.reflect.Type

open class NCTagWrapper<T: BaseNetTag>(
    val tagType: Int = 0,
    val tag: JsonObject? = null,
): NCExtraCommonItemBean(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCTagWrapper<*>> = Creator()

        /**
         * Type codes 1 and 2 select the text and image tag classes. Any other tagType makes
         * parseTag return null.
         */
        val TypeMap = SparseArray<Type>().apply {
            put(1, NCTextTag::class.java)
            put(2, NCImgTag::class.java)
        }

        fun transToFilterTag(tagList: List<NCTagWrapper<*>>?, conflictAll: Boolean = true): List<NormalFilterIndicatorItem>? {
            return tagList?.mapIndexed { index, it ->
                NormalFilterIndicatorItem(it.getTag()).apply {
                    type = FilterIndicatorType.NORMAL
                    // Falls back to an index-based id when the tag or its id is null or empty. For
                    // example, the third item with no id becomes "tag_normal_2".
                    id = if (it.getTag()?.id.isNullOrEmpty().not()) it.getTag()?.id!! else "tag_normal_$index"
                    this.conflictAll = conflictAll
                    value = this
                }
            }
        }

        /**
         * 用于获取埋点的tag扩展字段
         */
        fun getTagExtraList(list: List<NCTagWrapper<*>>?, dataSize: Int, positionName: String?): List<Map<*, *>>? {
            // Truncates only when dataSize is a valid index of the list. With 5 items, dataSize 3
            // keeps the first 3, while dataSize 5 or -1 keeps all 5.
            val curList = if (list?.indices?.contains(dataSize) == false) list else {
                list?.subList(0, dataSize)
            }
            return curList?.filter { it.extraInfo != null }?.mapIndexed { index, it ->
                val map = mutableMapOf<String, Any>()
                val s = it.extraInfo
                map.putAll(s!!)
                map["position"] = positionName ?: ""
                // Because items with null extraInfo are filtered out first, pit_var counts only
                // the kept items, not their original positions.
                map["pit_var"] = index
                listOf(map)
            }?.flatten()
        }

    }

    @Transient
    var tagObj: T? = null

    @JvmName("getTag_2")
    fun getTag(): T? {
        return tagObj ?: parseTag()
    }

    private fun parseTag(): T? {
        if (tag != null && TypeMap[tagType] != null) {
            tagObj = JsonUtils.fromJson(JsonUtils.toJsonString(tag), TypeMap[tagType]) as T?
            return tagObj
        }
        return null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagType)
    }

    class Creator : Parcelable.Creator<NCTagWrapper<*>> {
        override fun createFromParcel(parcel: Parcel): NCTagWrapper<*> {
            return NCTagWrapper<BaseNetTag>(parcel.readInt())
        }

        override fun newArray(size: Int): Array<NCTagWrapper<*>?> {
            return arrayOfNulls(size)
        }
    }

}
