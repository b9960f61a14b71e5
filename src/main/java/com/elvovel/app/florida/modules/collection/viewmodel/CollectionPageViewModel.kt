/*
 * Backs a collection page by loading a tab's collected items page by page, optionally filtered by
 * tag names, and by fetching per-tab counts and tag lists. It also deletes either the selected
 * items or everything in a tab. Every request runs through launch and publishes its outcome into a
 * MutableLiveData field that the UI observes, so no method returns data directly. The UI fills
 * editItemList with the selected objects, and deleteListData turns that selection into
 * entityType/entityId pairs before posting. The requests target uid when it is set and otherwise
 * the signed-in user's id.
 */
package com.elvovel.app.florida.modules.collection.viewmodel

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.modules.collection.adapter.SimpleTagAdapter
import com.elvovel.app.florida.modules.collection.model.CollectTabCountBean
import com.elvovel.app.florida.modules.collection.model.CollectionPageBean
import com.elvovel.app.florida.modules.collection.model.DeleteBean
import com.elvovel.app.florida.modules.collection.model.TagsBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v1.Video
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.router.app.service.AppCollectionService
import unnamed.BankPageState
import unnamed.UserInfoManager2

class CollectionPageViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    var isFirstLocate: Boolean = false
    var itemCount = 0
    var uid: String? = null
    var type = 1
    /**
     * True when uid is null or empty, or equals the current user id rendered as a string; for
     * example, uid "" or the user's own id both give true.
     */
    fun isMySelf(): Boolean {
        return uid.isNullOrEmpty() || uid == UserInfoManager2.getUserId().toString()
    }

    val mSimpleTagAdapter by lazy {
        SimpleTagAdapter()
    }

    /**
     * Tab order matters because getTabCount publishes an index into this list, not a tab type.
     */
    var mCollectionTabList = mutableListOf(
        AppCollectionService.CollectionPageTabEnum.TAB_CONTENT,
        AppCollectionService.CollectionPageTabEnum.TAB_SUBJECT,
        AppCollectionService.CollectionPageTabEnum.TAB_PROBLEM
    )

    val tagNames = ArrayList<String>()
    var selectedTag: String = ""
    var mCollectionPageBean = MutableLiveData<CollectionPageBean?>()
    var mTabPos = MutableLiveData<Int>()
    var editState = MutableLiveData<Boolean>()
    val editItemListLiveData = MutableLiveData<SparseArray<Any?>>()
    /**
     * Selected items keyed by an int and read in ascending key order by makeDeleteJsonArray. The
     * UI mutates it in place, so reassigning the same instance to editItemListLiveData is what
     * notifies observers.
     */
    val editItemList: SparseArray<Any?> = SparseArray()

    /**
     * Rebuilt by makeDeleteJsonArray with every selected value, including nulls and unmatched
     * types, so it can hold more entries than array.
     */
    val posList = ArrayList<Any?>()

    fun resetEdit() {
        editItemList.clear()
        editItemListLiveData.value = editItemList
    }

    /**
     * Passing null toggles the current value, but only when editState already holds one; if it is
     * still unset, nothing changes.
     */
    fun switchEditState(state: Boolean? = null) {
        if (state != null) {
            editState.value = state
        } else {
            editState.value?.let { editState.value = !it }
        }
    }

    var deleteSelectedState = MutableLiveData<Int>()
    val deletedAllSate = MutableLiveData<Int>()

    fun switchDeleteState(state: Int) {
        deleteSelectedState.value = state
    }

    /**
     * Defaults to 1; the meaning of each int is left to the observers of deletedAllSate.
     */
    fun switchDeleteAllState(state: Int = 1) {
        deletedAllSate.value = state
    }

    /**
     * Shared request payload that is cleared and refilled on each deleteListData call. It is
     * serialized inside the request block, so it reflects its contents at the moment that block
     * runs.
     */
    val array = JSONArray()

    /**
     * Walks the SparseArray by index, from 0 to size-1, and resolves each key to its value. Each
     * recognized type becomes one {entityType, entityId} object. ContentVo supplies its own
     * contentType, while the other types map a fixed code through EntityTypeEnum.getByRcType. A
     * null value or an unlisted type matches no branch and adds nothing to array.
     */
    private fun makeDeleteJsonArray() {
        array.clear()
        posList.clear()
        val listItems: SparseArray<Any?> = editItemList
        var i = 0
        val editItemListSize = listItems.size()
        while (i < editItemListSize) {
            val key: Int = listItems.keyAt(i)
            val pos = listItems.get(key)
            posList.add(pos)
            when (pos) {
                is ContentVo -> {
                    val jsonObject = JSONObject().apply {
                        put("entityType", pos.contentType)
                        // The id is null when contentData is null, so the entry can carry a null
                        // entityId.
                        put("entityId", pos.contentData?.id)
                    }
                    array.add(jsonObject)
                }
                is Video -> {
                    val jsonObject = JSONObject().apply {
                        put("entityType", EntityTypeEnum.getByRcType(12).value)
                        put("entityId", pos.feedVideoId)
                    }
                    array.add(jsonObject)
                }
                is ListQuestion -> {
                    val jsonObject = JSONObject().apply {
                        put("entityType", EntityTypeEnum.getByRcType(204).value)
                        put("entityId", pos.id)
                    }
                    array.add(jsonObject)
                }
                is Job -> {
                    val jsonObject = JSONObject().apply {
                        put("entityType", EntityTypeEnum.getByRcType(1001).value)
                        put("entityId", pos.id)
                    }
                    array.add(jsonObject)
                }
                is TagToCompany -> {
                    val jsonObject = JSONObject().apply {
                        put("entityType", EntityTypeEnum.getByRcType(205).value)
                        put("entityId", pos.companyId)
                    }
                    array.add(jsonObject)
                }
                is SubjectCard -> {
                    val jsonObject = JSONObject().apply {
                        put("entityType", EntityTypeEnum.getByRcType(203).value)
                        put("entityId", pos.subject.id)
                    }
                    array.add(jsonObject)
                }
                is Moment -> {
                    val jsonObject = JSONObject().apply {
                        put("entityType", EntityTypeEnum.getByRcType(201).value)
                        put("entityId", pos.momentData?.id)
                    }
                    array.add(jsonObject)
                }
            }
            ++i
        }
    }

    var deleteSuccessfulBean = MutableLiveData<HashMap<Int, DeleteBean>>()
    var deleteAllSuccessfulBean = MutableLiveData<HashMap<Int, DeleteBean>>()

    /**
     * 删除数据
     */
    fun deleteListData(tabType: Int = 1) {
        // Must run before launch because the request block serializes array.
        makeDeleteJsonArray()

        launch({
            KcHttpRequest()
                .path("/api/sparta/app/user/collect/delete")
                .params(hashMapOf<String, String>("collects" to array.toJSONString()))
                .setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
                .executeAsObject<DeleteBean>()
        }, {
            // The result is keyed by tabType so that observers can tell which tab's deletion
            // finished.
            val p = it?.success?.data
            if (p != null) {
                deleteSuccessfulBean.value = hashMapOf(Pair(tabType, p))
            }
            // On error, an empty DeleteBean is still published so observers react. If the response
            // has neither data nor error, nothing is published, but the dialog is still hidden.
            if (it?.error != null) {
                //错误
                deleteSuccessfulBean.value = hashMapOf(Pair(tabType, DeleteBean()))
            }
            dialogShowLiveData.value = false
        })
    }

    /**
     * 删除数据
     */
    fun deleteAllData(tabType: Int = 1) {
        // Sends only the tab type, so the selection in editItemList plays no part here.
        launch({
            KcHttpRequest()
                .path("/api/sparta/app/user/collect/tags/remove-all-by-tab")
                .params(hashMapOf<String, String>("tabType" to tabType.toString()))
                .setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .executeAsObject<DeleteBean>()
        }, {
            val p = it?.success?.data
            if (p != null) {
                deleteAllSuccessfulBean.value = hashMapOf(Pair(tabType, p))
            }
            if (it?.error != null) {
                //错误
                deleteAllSuccessfulBean.value = hashMapOf(Pair(tabType, DeleteBean()))
            }
            dialogShowLiveData.value = false
        })
    }

    /**
     * 获取收藏的数据
     */
    fun getListData(
        tabType: Int = 1,
        pageNo: Int = 1,
        tagNames: List<String>? = null
    ) {
        // The tagNames parameter shadows the field of the same name, so only the argument is sent.
        launch({
            KcHttpRequest()
                .path("api/sparta/app/user/collect/list")
                .setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
                .params(
                    hashMapOf(
                        "tabType" to tabType.toString(),
                        "pageNo" to pageNo.toString(),
                        "targetUid" to (if (!uid.isNullOrEmpty()) uid ?: "" else UserInfoManager2.getUserId().toString())

                    ).apply {
                        // The filter is added only for a non-null, non-empty list, encoded as a
                        // JSON string; for example, listOf("a","b") becomes ["a","b"].
                        if (ExpandFunction.isNotNullAndNotEmpty(tagNames)) {
                            this["tagNames"] = JSON.toJSONString(tagNames)
                        }
                    }

                )
                .executeAsObject<CollectionPageBean>()
        }, {
            val p = it?.success?.data
            if (p != null) {
                val temps = p.records
                // Appends the non-null data of each record to p.ncCommonItemList, so the published
                // bean carries both the raw records and this flattened list.
                for (i in temps) {
                    if (i.data != null) {
                        i.getData()?.let { temp -> p.ncCommonItemList.add(temp) }
                    }
                }
                mCollectionPageBean.value = p
            } else {
                mCollectionPageBean.value = null
            }
            // An error overrides any earlier value with null and shows the error message followed
            // by the code.
            if (it?.error != null) {
                ToastUtils.showToast(it.error?.errorMessage + it.error?.code)
                mCollectionPageBean.value = null
                //错误
            }
        })


    }

    /**
     * 获取各标签页的收藏数量
     */
    fun getTabCount() {
        // Reads per-tab counts and selects a tab to show.
        launch({
            KcHttpRequest()
                .path("/api/sparta/app/user/collect/tabs")
                .setIsMainV2(true)
                .executeAsObject<CollectTabCountBean>()
        }, {
            val p = it?.success?.data
            // A null or empty result leaves mTabPos untouched.
            if (p?.result != null && p.result?.isNotEmpty() == true) {
                // The loop does not stop at the first match, so the last tab with a positive count
                // wins. For example, counts content 0, subject 3, problem 5 set mTabPos to 1 and
                // then to 2.
                for (index in mCollectionTabList.indices) {
                    val listItem = mCollectionTabList[index]
                    val pos = p.result?.find { it.tabType == listItem.type && it.count > 0 }
                    if (pos != null) {
                        mTabPos.value = index
                    }
                }
            }
        })
    }

    /**
     * 获取收藏的标签
     */
    fun getTags(tabType: Int = 1) {
        // Only successful non-null data is published; errors are ignored without any feedback.
        launch({
            KcHttpRequest()
                .path("/api/sparta/app/user/collect/tags")
                .setIsMainV2(true)
                .params(
                    hashMapOf(
                        "tabType" to tabType.toString(),
                        "targetUid" to (if (!uid.isNullOrEmpty()) uid ?: "" else UserInfoManager2.getUserId().toString())
                    )
                )
                .executeAsObject<TagsBean>()
        }, {
            val p = it?.success?.data
            if (p != null) {
                tagsBeanLiveData.value = p
            }
        })
    }


    var tagsBeanLiveData = MutableLiveData<TagsBean>()

    /**
     *  标签的数据
     */
    val tagsList = ArrayList<String>()


    /**
     * Set to false when either delete request finishes; nothing in this class sets it to true.
     */
    var dialogShowLiveData = MutableLiveData<Boolean>()

}
