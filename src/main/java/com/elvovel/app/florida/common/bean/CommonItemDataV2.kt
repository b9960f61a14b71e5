/*
 * Extends the feed entry so that payload kinds without their own field arrive as raw JSON and are
 * converted on demand. getData first asks the parent's table; if that yields null, it returns the
 * cached dataObj or parses data into the class mapped to rc_type and caches it. T must match that
 * mapped class, because both paths cast without a check.
 */
package com.elvovel.app.florida.common.bean

import android.util.SparseArray
import com.elvovel.app.nc_core.entity.feed.v1.TagToSubject
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvovel.app.nc_core.entity.job.Job
import java.lang.reflect.Type

data class CommonItemDataV2<T : NCCommonItemBean>(
    private val data: JsonElement? = null,
    val extraInfo: Map<String, Any>? = null                     // 额外信息
) : CommonItemData() {

    companion object {
        const val TYPE_MOMENT = 201                    // moment
        const val TYPE_PAPER_V2 = 202                // 章节V2
        const val TYPE_SUBJECT_V2 = 203                    // 专题V2
        const val TYPE_QUESTION_V2 = 204               // 问题V2
        const val TYPE_TAG_COMPANY_V2 = 205            // 标签公司V2
        const val TYPE_TAG_SUBJECT_V2 = 206            // 标签专题V2
        const val TYPE_CONTENT_V2 = 207                // 内容V2
        const val TYPE_QUESTION_TOPIC = 208            // 问题标签
        const val TYPE_USER_V2 = 210                   // 用户
        const val TYPE_COMMENT = 212                   // 用户评论
        const val TYPE_CARD_BOX = 213                          //卡片盒子
        const val TYPE_VIP_VIDEO = 214
        const val TYPE_CIRCLE_CARD = 215               // 圈子卡片
        const val TYPE_JOB = 1001                             // 岗位

        /**
         * Returns the same private SparseArray, not a copy, so entries put through it change
         * parsing for every instance.
         */
        val typeMap: SparseArray<Type>
            get() = TypeMap


        /**
         * rc_type 到解析类型的映射
         */
        private val TypeMap = SparseArray<Type>().also { arr ->
            arr.put(TYPE_MOMENT, Moment::class.java)
            arr.put(TYPE_PAPER_V2, Paper::class.java)
            arr.put(TYPE_SUBJECT_V2, SubjectCard::class.java)
            arr.put(TYPE_QUESTION_V2, QuestionV2::class.java)
            arr.put(TYPE_TAG_COMPANY_V2, TagToCompany::class.java)
            arr.put(TYPE_TAG_SUBJECT_V2, TagToSubject::class.java)
            arr.put(TYPE_CONTENT_V2, ContentVo::class.java)
            arr.put(TYPE_QUESTION_TOPIC, QuestionTopic::class.java)
            arr.put(TYPE_USER_V2, UserBrief::class.java)
            arr.put(TYPE_COMMENT, UserComment::class.java)
            arr.put(TYPE_JOB, Job::class.java)
            arr.put(TYPE_CARD_BOX, CardBox::class.java)
            arr.put(TYPE_VIP_VIDEO, Video::class.java)
            arr.put(TYPE_CIRCLE_CARD, CircleCard::class.java)
        }
    }

    /**
     * Transient, so Gson skips this cache when the entry itself is serialized or deserialized.
     */
    @Transient
    var dataObj: T? = null

    val data_2: JsonElement?
        get() = data

    override fun getData(): T? {
        // This local shadows the data property and holds the parent's lookup: rc_type 2 gives
        // feed, while 201 matches no parent code and gives null.
        val data = super.getData()
        @Suppress("USELESS_CAST")
        val backData: T? =
            if (data is NCCommonItemBean) // subject、 ad
                data as T
            else dataObj ?: parseV2Data()

        return backData
    }

    private fun parseV2Data(): T? {
        var tempDataObj: T? = null                             // 解析结果缓存到 dataObj，防止重复解析

        if (data != null && typeMap.get(rc_type) != null) {     // 此处判断data，不解析data == null的情况
            // Any exception from the conversion is swallowed and leaves the result null.
            try {
                val cacheProvider = Gson()
                // Writes the element back to a JSON string and reads it as the mapped class, e.g.
                // 201 into Moment.
                tempDataObj =
                    cacheProvider.fromJson(cacheProvider.toJson(data), typeMap.get(rc_type)) as T?
            } catch (e: Exception) {
            }

            // A null result is stored too, but getData reparses whenever dataObj is null, so only
            // successful parses are reused.
            dataObj = tempDataObj
        }

        return tempDataObj
    }

}
