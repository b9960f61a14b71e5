/*
 * Holds the state of one company-list filter tab. Assigning cityFilter or hybridFilter recomputes
 * isSelected, selectedCount and the display name, then passes this object to onDataChanged.
 * hybridFilterMap turns the hybrid filter's originData JSON into a string map tagged with
 * pageIdentity under "filterSource".
 */
package com.elvovel.app.company.home_company.subpage.common.entity

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils

class CompanyFilterData(
    // 筛选项的名称
    var name: String = "",
    // 筛选项的二级tab内被选中的选项数量
    var selectedCount: Int = 0,
    // 筛选项的类型
    val filterType: CompanyListLocalFilter,
    // 筛选项是否被选中
    var isSelected: Boolean = false,
    // 筛选项数据发生变化时的回调
    var onDataChanged: ((CompanyFilterData) -> Unit)? = null
) {

    /*企业列表页数据来源栏识*/
    var pageIdentity: String = ""

    var position: Int = 0

    /**
     * 筛选项的城市tab内被选中的城市
     */
    var cityFilter: String? = null
        set(value) {
            // Assigning null is ignored: the field, flags and name keep their previous values and
            // no callback fires.
            value?.let {
                field = it
                // "全国" counts as unselected, yet it still gives a selectedCount of 1.
                isSelected = it.isNotBlank() && it != "全国"
                selectedCount = if (it.isNotBlank()) {
                    // The count is the number of comma-separated parts, so "A,B" gives 2; empty
                    // parts between commas still count.
                    value.split(",").size
                }else{
                    0
                }

                name = if (isSelected) {
                    "${CompanyListLocalFilter.CITY.id}·$selectedCount"
                }else{
                    CompanyListLocalFilter.CITY.defaultText
                }
                // The callback runs only after every field is updated, so listeners see a
                // consistent state.
                onDataChanged?.invoke(this)
            }
        }


    /**
     * 筛选项的混合tab内被选中的混合
     */

    var hybridFilter: CompanyHybridFilterEntity? = null
        set(value){
            Logger.logE(tag = "hybridFilter", JsonUtils.toJsonString(value)?:"")
            value?.let {
                field = it

                val filterItems = arrayListOf<CompanyHybridFilterEntity.FilterItem>()


                // Items labelled "全部" are left out of both the selection flag and the count.
                it.filterItems.forEach { filterItem ->
                    if (filterItem.label != "全部"){
                        filterItems.add(filterItem)
                    }
                }

                isSelected = filterItems.isNotEmpty()
                selectedCount =filterItems.size

                name = if (isSelected) {
                    "${filterType.id}·$selectedCount"
                }else{
                    filterType.defaultText
                }
                onDataChanged?.invoke(this)
            }
        }

    // 筛选项的混合tab内被选中的原始数据
    val hybridFilterMap: HashMap<String, Any> get() {
        try {
            val res = HashMap<String, Any>()
            // If originData is empty or there is no hybrid filter, no entries are added and only
            // filterSource remains.
            val data = JsonUtils.fromJson(hybridFilter?.originData?:"", JSONObject::class.java)
            data?.forEach {
                // Each value is serialized back to a JSON string, so nested objects arrive as
                // strings.
                res[it.key] = JsonUtils.toJsonString(it.value)?:""
            }
            res["filterSource"] = pageIdentity
            val isShow = res.toString()

            Logger.logE(tag = "hybridFilter", msg = isShow)
            return res.apply { put("filterSource", pageIdentity) }
        }catch (e:Exception){
            e.printStackTrace()
            // On any failure the map holds only filterSource.
            return hashMapOf("filterSource" to pageIdentity)
        }
    }

}
