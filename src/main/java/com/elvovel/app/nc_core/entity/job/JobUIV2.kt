/*
 * Extends a job with an optional UI pack that holds the salary, header background URLs, three
 * tiers of tags and how many tags of each tier are shown. The pack also adds a tag entry to the
 * item trace data. getTagTrackInfo builds that entry by passing each tag list, its shown count and
 * a position label to NCTagWrapper.getTagExtraList, then serializes the combined results to JSON.
 * The shown counts are mutable, so they should hold their final values before tracing.
 */
package com.elvovel.app.nc_core.entity.job

import android.os.Parcelable
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import kotlinx.parcelize.Parcelize
import unnamed.NightModeHelper

@Parcelize
class JobUIV2(var appUIPack: JobItemUIPack? = null) : Job(), NCJobCard {

    /**
     * Builds on the parent's trace map. When there is no UI pack, the key is still written, with
     * an empty string as its value.
     */
    override fun assembleItemTraceData(): MutableMap<String, Any> {
        val map = super.assembleItemTraceData()
        val tagStr = this.appUIPack?.getTagTrackInfo() ?: ""
        map["jobCompanyTags_var"] = tagStr
        return map
    }

    @Parcelize
    data class JobItemUIPack(
        val salary: String? = null, // 12-15K
        private val cardTitleBgUrl: String? = null,
        private val cardTitleBgUrlDark: String? = null,

        // 基础标签
        val appBasicInfoResourceLocation: List<NCTagWrapper<*>>? = null,
        // 王者标签
        val appImportantInfoResourceLocation: List<NCTagWrapper<*>>? = null,
        // 扩展标签
        val appExtraInfoResourceLocation: List<NCTagWrapper<*>>? = null,
        // 展示基础标签的数量
        var shownBasicTagCount: Int = 0,
        // 展示王者标签的数量
        var shownImportantCount: Int = 0,
        // 展示扩展标签的数量
        var shownExtraInfoTagCount: Int = 0
    ) : Parcelable {
        // 处理日夜间模式
        val headerBg: String?
            get() =
                if (NightModeHelper.isNight()) {
                    // In night mode, the light URL is used when no dark URL is given.
                    cardTitleBgUrlDark ?: cardTitleBgUrl
                } else {
                    cardTitleBgUrl
                }

        fun getTagTrackInfo(): String {
            Logger.logD(
                "JobItemUIPack",
                "$shownImportantCount $shownBasicTagCount $shownExtraInfoTagCount"
            )
            // The order of the addAll calls sets the order in the JSON array: top, then mid, then
            // down. A null result from a tier adds nothing.
            val list = arrayListOf<Any?>()
            list.addAll(
                NCTagWrapper.getTagExtraList(
                    appImportantInfoResourceLocation,
                    shownImportantCount,
                    "top"
                ) ?: arrayListOf()
            )
            list.addAll(
                NCTagWrapper.getTagExtraList(
                    appBasicInfoResourceLocation,
                    shownBasicTagCount,
                    "mid"
                ) ?: arrayListOf()
            )
            list.addAll(
                NCTagWrapper.getTagExtraList(
                    appExtraInfoResourceLocation,
                    shownExtraInfoTagCount,
                    "down"
                ) ?: arrayListOf()
            )

            // A null serialization result becomes an empty string, so callers always get a
            // non-null value.
            return JsonUtils.toJsonString(list) ?: ""
        }
    }

    companion object {

        private const val serialVersionUID = 1L
    }
}
