/*
 * Holds the state of one filter chip: its label, whether it is selected, and how many values are
 * chosen. These are derived from whichever of the three filter setters is assigned. A non-null
 * hybridFilter, cityFilter or statusFilter is stored, the chip state is recomputed, and then
 * onDataChanged is called so the owner can redraw. A null assignment is ignored, so these setters
 * cannot clear a filter. getHybridFilterMap turns the hybrid filter's originData JSON into
 * parameters tagged with pageIdentity.
 */
package com.elvovel.app.florida.modules.homeCompany.entity

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyHybridFilterEntity
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import unnamed.BottomSheetItem

/**
 * @description:筛选数据实体
 */
class CompanyFilterData(
    var name: String = "",
    var selectedCount: Int = 0,
    val filterType: CompanyFilterEnum,
    var isSelected: Boolean = false,
    var onDataChanged: ((dataEntity: CompanyFilterData) -> Unit)? = null,
) {
    var position: Int = 0

    // 填充数据后进行消耗掉的回调，赋值则调用
    var hybridFilter: CompanyHybridFilterEntity? = null
        set(value) {
            // 如果数据为null 则直接返回
            if (value == null) return

            field = value
            // Items labelled "全部" are not counted; three items with one "全部" give selectedCount 2
            // and isSelected true.
            val selectedFilters = value.filterItems.filter {
                it.label != "全部"
            }
            isSelected = !selectedFilters.isNullOrEmpty()
            this.selectedCount = selectedFilters.size
            onDataChanged?.invoke(this)
        }
    var cityFilter: String? = null
        set(value) {
            if (value != null) {
                field = value
                isSelected = !value.isNullOrBlank() && value != "全国"
                // "a,b" gives 2 and blank gives 0; "全国" counts as 1 although isSelected is false.
                selectedCount = value.takeIf { it.isNotBlank() }?.split(",")?.size ?: 0
                name = if (isSelected) {
                    CompanyFilterEnum.LOCATION.title
                } else {
                    CompanyFilterEnum.LOCATION.initValue
                }
                // 因为selectedCount发生变化,所以需要消耗掉
                onDataChanged?.invoke(this)
            }
        }

    var statusFilter: BottomSheetItem? = null
        set(value) {
            if (value != null) {
                field = value
                // The label "全部" shows the JOB_STATUS initValue instead; any other label is shown
                // as it is.
                name = value.name.let {
                    if (it == "全部") {
                        CompanyFilterEnum.JOB_STATUS.initValue
                    } else {
                        it
                    }
                }
                isSelected = value.name != "全部"
                // 因为name发生变化,所以需要消耗掉
                onDataChanged?.invoke(this)
            }
        }

    var pageIdentity: String = ""
    /**
     * 获取混合筛选的map
     */
    fun getHybridFilterMap(): HashMap<String, Any> {
        try {
            val result = HashMap<String, Any>()
            val json =
                JsonUtils.fromJson(hybridFilter?.originData ?: "", JSONObject::class.java)
            json?.let { map ->
                map.entries.forEach {
                    // Each value is serialised again to a JSON string, so nested objects reach the
                    // map as text, and a null result becomes an empty string.
                    result[it.key] = JsonUtils.toJsonString(it.value) ?: ""
                }
            }
            result["filterSource"] = pageIdentity
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            // If parsing fails, only filterSource is sent.
            return hashMapOf("filterSource" to pageIdentity)
        }
    }
}
