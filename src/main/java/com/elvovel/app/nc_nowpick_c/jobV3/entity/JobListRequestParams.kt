/*
 * Holds the filter, sort and paging state for a job-list screen and turns it into request
 * parameters and tracking parameters. The update methods fill the filter collections, and collect
 * or collectExpendParams then build a fresh string map from the current state on each call.
 * trackParam reads the same state to build an analytics map, and toggleOrderType flips the sort
 * between recommended and latest. The object is Parcelable, so writeToParcel and CREATOR must keep
 * exactly the same field order.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobConstants
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.tag.entity.BaseNetTag
import unnamed.JobRecruitTypeManager

/**
 * ClassName:     JobListRequestParams
 */
data class JobListRequestParams(
    // 职位tab 的id
    var jobTabId: Int = 0,

    // 城市筛选，用逗号分隔
    var jobCities: String? = null,

    // 更多筛选原始数据
    val moreFilterOriginMap: MutableMap<String,Map<String,Any?>> = mutableMapOf( ),

    // 更多筛选请求参数
    val moreFilterRequestMap: MutableMap<String,String> = mutableMapOf(),

    // 已选择的网络筛选
    val selectedNetTags: MutableList<NCFilterTagWrapper<BaseNetTag>> = mutableListOf(),

    // 排序
    var orderType: JobConstants.JobListOrderType = JobConstants.JobListOrderType.RECOMMEND,

    // 网络筛选行数据
    val netFilterTags: MutableList<NormalFilterIndicatorItem> = mutableListOf( ),

    // 当前请求的页码
    var page: Int = 1
): Parcelable {
    
    /**
     * Maps keys of moreFilterOriginMap to tracking keys for trackParam. It is declared in the body
     * rather than the constructor, so it is left out of equals, hashCode, copy and the parcel.
     */
    private val replaceMap = hashMapOf<String ,String >(
        "jobSalaryList" to "salaryQuery_var",
        "companyFinancing" to "financeQuery_var",
        "eduLevelList" to "educationQuery_var",
        "scaleList" to "staffQuery_var",
        "companyNature" to "companyNatureQuery_var",
    )

    /**
     * Keys from moreFilterRequestMap are added after the fixed keys, so a filter key with the same
     * name, such as "page" or "order", overrides the value set above.
     */
    fun collect(): Map<String,String> {
        val map = collectCommonParams()
        map["wantJobCareerId"] = jobTabId.toString()
        map["order"] = orderType.order.toString()
        // The city is sent as an empty string when hasCityFilter is false, so a null city, an
        // empty city or the nationwide literal all send "".
        map["jobCity"] = if (hasCityFilter()) jobCities.orEmpty() else ""
        map.putAll(moreFilterRequestMap)
        // Only tags with a non-empty transParam are kept, and they are sent as one JSON array
        // string. For example, two selected tags with transParams "a" and "b" give ["a","b"].
        val transParamsString = selectedNetTags
            .filter { !it.transParam.isNullOrEmpty()  }
            .map { it.transParam }
            .let { JsonUtils.toJsonString(it) }
        map["transParams"] = transParamsString.orEmpty()
        return map
    }


    /**
     * Sends only the paging and channel keys, without tab, order, city or filter values.
     */
    fun collectExpendParams(): Map<String, String> = collectCommonParams()

    /**
     * 收集通用参数
     */
    private fun collectCommonParams(): MutableMap<String, String> {
        // A new map is built on each call, so callers may change the result without touching this
        // object.
        val map: MutableMap<String, String> = mutableMapOf()
        map["channelType"] = "1"
        map["requestFrom"] = "1"
        map["page"] = page.toString()
        map["pageSize"] = "20"
        map["recruitType"] = JobRecruitTypeManager.get().getType().toString()
        return map
    }

    /**
     * Counts the more-filter entries that are really active. It skips "uniqueId", empty codes and
     * the literal shown in the check. For example, {salary:"3", uniqueId:"x", edu:""} counts 1.
     */
    fun getMoreFilterCount(): Int {
        var count = 0
        moreFilterRequestMap.forEach {
            if (it.key != "uniqueId" && it.value.isNotEmpty() && it.value != "不限") {
                count++
            }
        }

        return count
    }

    fun getCityFilterCount(): Int {
        return if (hasCityFilter()) {
            // The non-null assertion holds because hasCityFilter has just checked for null.
            // Counting splits on commas, so "A,B,C" counts 3.
            jobCities!!.split(",").size // 直接有个字符串，就只取城市列表的size
        } else {
            0
        }
    }

    fun hasCityFilter(): Boolean {
        // Null, empty or the nationwide literal all mean that no city filter is set.
        return jobCities.let {
            !it.isNullOrEmpty() && it != "全国"
        }
    }

    fun isOrderByLatest(): Boolean {
        return orderType == JobConstants.JobListOrderType.LATEST
    }

    fun toggleOrderType(): JobConstants.JobListOrderType {
        // Any order other than LATEST becomes LATEST, and LATEST goes back to RECOMMEND. The new
        // value is stored and also returned.
        orderType = if (orderType == JobConstants.JobListOrderType.LATEST) {
            JobConstants.JobListOrderType.RECOMMEND
        } else {
            JobConstants.JobListOrderType.LATEST
        }
        return orderType
    }
    fun trackParam(): HashMap<String, String> {
        val orderName = if(isOrderByLatest()) "最新" else "推荐"
        val req = hashMapOf(
            "tab_var" to orderName,
            "searchWord_var" to "",
            "ifQuery_var" to if (isOrderByLatest() || this.hasCityFilter() || this.moreFilterRequestMap.isNotEmpty()) "1" else "0",
            "cityQuery_var" to (jobCities.orEmpty()),
            "channel_var" to "npJobTab",
        )
        // Only keys listed in replaceMap are tracked, under their mapped name, and only when the
        // entry has a non-empty "name". Each origin entry is expected to be a map with "name" and
        // "code" keys.
        moreFilterOriginMap.forEach {
            if (replaceMap.containsKey(it.key)) {
                if (!it.value["name"]?.toString().isNullOrEmpty()) {
                    req[replaceMap[it.key]!!] = it.value["name"]?.toString()!!
                }
            }
        }
        return req
    }

    fun updateOriginMoreFilter(list: Map<String,Map<String,Any?>>?) {
        // Both maps are cleared first, so passing null resets the more-filter state.
        moreFilterOriginMap.clear()
        moreFilterRequestMap.clear()
        if (list != null) {
            moreFilterOriginMap.putAll(list)
            list.forEach {
                val key = it.key
                val itemData = it.value
                // The request value is the entry's "code" when it is a String. A missing code or
                // one that is not a String becomes "".
                moreFilterRequestMap[key] = (itemData["code"] as? String).orEmpty()
            }
        }
    }

    fun updateNetFilterTags(list: List<NormalFilterIndicatorItem>?) {
        // Replacing the filter rows also drops the current selection, so call
        // updateSelectedNetFilterTags after this method, not before.
        selectedNetTags.clear()
        netFilterTags.clear()
        if (list != null ) {
            netFilterTags.addAll(list)
        }
    }
    fun updateSelectedNetFilterTags(list: List<NormalFilterIndicatorItem>?) {
        selectedNetTags.clear()
        if (list != null ) {
            list.forEach {
                // The cast checks only the raw wrapper type. Items whose value is not a wrapper
                // are skipped.
                val value = it.value as? NCFilterTagWrapper<BaseNetTag>
                if (value != null) {
                    selectedNetTags.add(value)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written with its count first so that createFromParcel can read it back.
     * Reordering any write here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobTabId)
        dest.writeString(jobCities)
        // 写入 Map<String, Map<String, Any?>>
        dest.writeInt(moreFilterOriginMap.size)
        moreFilterOriginMap.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeInt(value.size)
            value.forEach { (k, v) ->
                dest.writeString(k)
                // 对于 Any? 类型，需要特殊处理
                dest.writeValue(v)
            }
        }

        // 写入 Map<String, String>
        dest.writeInt(moreFilterRequestMap.size)
        moreFilterRequestMap.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }

        // 写入 List<NCFilterTagWrapper<BaseNetTag>>
        dest.writeInt(selectedNetTags.size)
        selectedNetTags.forEach {
            dest.writeParcelable(it, flags)
        }

        // orderType 是枚举类型
        dest.writeString(orderType.name)

        // 写入 List<NormalFilterIndicatorItem>
        dest.writeInt(netFilterTags.size)
        netFilterTags.forEach {
            dest.writeParcelable(it, flags)
        }

        dest.writeInt(page)
    }

    companion object CREATOR : Parcelable.Creator<JobListRequestParams> {
        override fun createFromParcel(parcel: Parcel): JobListRequestParams {
            val jobTabId = parcel.readInt()
            val jobCities = parcel.readString()
            // 读取 Map<String, Map<String, Any?>>
            val moreFilterOriginMapSize = parcel.readInt()
            val moreFilterOriginMap = mutableMapOf<String, Map<String, Any?>>().apply {
                repeat(moreFilterOriginMapSize) {
                    // These non-null assertions match the writes above, which always write real
                    // keys.
                    val key = parcel.readString()!!
                    val innerSize = parcel.readInt()
                    val innerMap = mutableMapOf<String, Any?>().apply {
                        repeat(innerSize) {
                            val k = parcel.readString()!!
                            val v = parcel.readValue(JobListRequestParams::class.java.classLoader)
                            this[k] = v
                        }
                    }
                    this[key] = innerMap
                }
            }

            // 读取 Map<String, String>
            val moreFilterRequestMapSize = parcel.readInt()
            val moreFilterRequestMap = mutableMapOf<String, String>().apply {
                repeat(moreFilterRequestMapSize) {
                    this[parcel.readString()!!] = parcel.readString()!!
                }
            }

            // 读取 List<NCFilterTagWrapper<BaseNetTag>>
            val selectedNetTagsSize = parcel.readInt()
            val selectedNetTags = mutableListOf<NCFilterTagWrapper<BaseNetTag>>().apply {
                repeat(selectedNetTagsSize) {
                    val tag = parcel.readParcelable<NCFilterTagWrapper<BaseNetTag>>(
                        JobListRequestParams::class.java.classLoader
                    )
                    // A tag that reads back as null is dropped, so the list can be shorter than
                    // the count that was written.
                    if (tag != null) {
                        add(tag)
                    }
                }
            }

            // orderType 是枚举类型
            val orderType = JobConstants.JobListOrderType.valueOf(parcel.readString()!!)

            // 读取 List<NormalFilterIndicatorItem>
            val netFilterTagsSize = parcel.readInt()
            val netFilterTags = mutableListOf<NormalFilterIndicatorItem>().apply {
                repeat(netFilterTagsSize) {
                    val item = parcel.readParcelable<NormalFilterIndicatorItem>(
                        JobListRequestParams::class.java.classLoader
                    )
                    if (item != null) {
                        add(item)
                    }
                }
            }

            val page = parcel.readInt()

            // The fresh maps and lists read here become the instance's own mutable collections.
            return JobListRequestParams(
                jobTabId = jobTabId,
                jobCities = jobCities,
                moreFilterOriginMap = moreFilterOriginMap,
                moreFilterRequestMap = moreFilterRequestMap,
                selectedNetTags = selectedNetTags,
                orderType = orderType,
                netFilterTags = netFilterTags,
                page = page
            )
        }

        override fun newArray(size: Int): Array<JobListRequestParams?> {
            return arrayOfNulls(size)
        }
    }
}
