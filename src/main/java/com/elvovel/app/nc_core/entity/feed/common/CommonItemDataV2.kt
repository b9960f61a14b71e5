/*
 * Wraps one feed item whose raw JSON arrives with a numeric rc_type and converts it on demand into
 * a typed bean. The type code is looked up in a static SparseArray of target classes, and Gson
 * builds the bean from the JSON. The result is cached in dataObj. getData tries the cache first,
 * then parsing, then the parent's data. Only componentTimeStamp and the parent's state survive
 * parceling, because data, extraInfo and dataObj are all excluded.
 */
package com.elvovel.app.nc_core.entity.feed.common

import android.os.Parcelable
import android.util.SparseArray
import androidx.core.util.putAll
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.entity.feed.v1.CircleCard
import com.elvovel.app.nc_core.entity.feed.v1.JobVideo
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v1.Video
import com.elvovel.app.nc_core.entity.feed.v2.ContentCreativityAd
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.DomainConfig
import java.lang.reflect.Type

/**
 * @description: nc通用json解析item数据
 */
@Parcelize
data class CommonItemDataV2<T: NCCommonItemBean>(
    @IgnoredOnParcel
    @get:JvmName("getData_2")
    val data: JsonObject? = null,
    @IgnoredOnParcel
    val extraInfo: Map<String, Any>? = null, // 额外扩展数据映射表key值
    val componentTimeStamp: Long = 0L,
): CommonItemData(), Parcelable {
    /**
     * Codes 1001, 204 and 206 have no entry in TypeMap, so items with those codes parse to null
     * unless a caller registers a class for them.
     */
    companion object {
        @Deprecated("冗余定义，为了保证EntityTypeEnum中不报错，请使用AppRCTypeHelper中的同名常量")
        const val TYPE_JOB = 1001
        const val TYPE_VIP_VIDEO = 214
        const val TYPE_STIMULATE_SUBJECT = 247
        const val TYPE_MOMENT = 201
        const val TYPE_PAPER_V2 = 202
        const val TYPE_SUBJECT_V2 = 203
        @Deprecated("冗余定义，为了保证EntityTypeEnum中不报错，请使用AppRCTypeHelper中的同名常量")
        const val TYPE_QUESTION_V2 = 204
        const val TYPE_TAG_COMPANY_V2 = 205
        @Deprecated("服务端已停止下发")
        const val TYPE_TAG_SUBJECT_V2 = 206
        const val TYPE_CONTENT_V2 = 207
        const val TYPE_USER_V2 = 210
        const val TYPE_LIVE_VIDEO = 211
        const val TYPE_CIRCLE_CARD = 215
        const val TYPE_CREATIVITY_AD = 245

        /**
         * The map is shared by every instance and every generic T. Codes 203 and 247 both resolve
         * to SubjectCard.
         */
        private val TypeMap = SparseArray<Type>().apply {
            put(TYPE_MOMENT, Moment::class.java)
            put(TYPE_PAPER_V2, Paper::class.java)
            put(TYPE_SUBJECT_V2, SubjectCard::class.java)
            put(TYPE_TAG_COMPANY_V2, TagToCompany::class.java)
            put(TYPE_CONTENT_V2, ContentVo::class.java)
            put(TYPE_USER_V2, UserBrief::class.java)
            put(TYPE_LIVE_VIDEO, JobVideo::class.java)
            put(TYPE_VIP_VIDEO, Video::class.java)
            put(TYPE_CIRCLE_CARD, CircleCard::class.java)
            put(TYPE_CREATIVITY_AD, ContentCreativityAd::class.java)
            put(TYPE_STIMULATE_SUBJECT, SubjectCard::class.java)
        }

        fun getTypeMap() = TypeMap

        /**
         * 注册类型，请尽量提前至application，扩展数据可以定义为NCExtraCommonItemBean，通过扩展extraInfo传入
         */
        fun registerType(types: SparseArray<Type>) {
            // SparseArray.put replaces existing keys, so registering 201 again overrides Moment
            // for all items. The map is read at parse time, so registration must happen before the
            // first getData.
            getTypeMap().putAll(types)
        }
    }

    /**
     * This is the cache for the parsed bean. Because it is transient and not a constructor
     * property, it starts as null again after unparceling.
     */
    @Transient // 序列化时屏蔽
    var dataObj: T? = null

    val typeMap: SparseArray<Type> get() = TypeMap

    private fun parseV2Data(): T? {
        data?.let {
            val type = typeMap.get(rc_type)
            if (type != null) {
                var result: T? = null
                try {
                    val gson = Gson()
                    // The JsonObject is written back to JSON text and then parsed into the class
                    // registered for rc_type. Any exception leaves result as null.
                    result = gson.fromJson(gson.toJson(it), type)
                } catch (e: Exception) {
                    if (DomainConfig.config.isDebuggable()) {
                        Toaster.showToast("parseV2Data错误:${e.message}")
                    }
                }
                // A failed parse stores null, so it is not remembered and every later getData call
                // parses again.
                dataObj = result
                extraInfo?.let { info ->
                    if (info.isNotEmpty()) {
                        // 数据转换完成后, 若还存在额外扩展参数, 直接扩展解析即可
                        (dataObj as? NCExtraCommonItemBean)?.let { eData ->
                            if (eData.extraInfo.isNullOrEmpty()) {
                                // The wrapper's extraInfo fills the bean only when the bean has
                                // none of its own, so values parsed from the JSON take priority.
                                eData.extraInfo = info
                            }
                        }
                    }
                }
                return dataObj
            }
        }
        return null
    }

    /**
     * For example, an item with rc_type 201 and valid JSON yields a Moment that is cached from
     * then on. For rc_type 204, the result comes from CommonItemData.getData instead.
     */
    override fun getData(): T? {
        val result = dataObj ?: let {
            val v2data = parseV2Data()
            if (v2data == null) return super.getData() as? T?
            v2data
        }
        return result
    }
}
