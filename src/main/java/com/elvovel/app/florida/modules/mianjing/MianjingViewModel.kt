/*
 * Loads job categories, an AI interview paper list, a tutorial index and paged experience posts
 * from the network, and publishes each result through its own LiveData. Each loader starts a
 * coroutine with launch, runs a KcHttpRequest, parses the NCResponseBean envelope with the shared
 * gson, then switches to the main thread with withMain to set the value. getAllJobsInfo fills the
 * sub-job cache that getSubJobsInfo later reads, so it has to finish first. The companyIds,
 * companyIdArray and orderType filters are read only when loadMianjing builds its request. The two
 * refresh methods just emit flags for observers.
 */
package com.elvovel.app.florida.modules.mianjing

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsRequestBean
import com.elvovel.app.florida.modules.bigSearch.bean.SubJob
import com.elvovel.app.florida.modules.mianjing.bean.AiInfo
import com.elvovel.app.florida.modules.mianjing.bean.AiItemInfo
import com.elvovel.app.florida.modules.mianjing.bean.BaodianItemInfo
import com.elvovel.app.florida.modules.mianjing.bean.MianjingListData
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsInfoItem
import com.google.gson.reflect.TypeToken
import com.elvovel.app.nowcoderuilibrary.entity.NCBaseChooseItem

class MianjingViewModel(application: Application) : BaseViewModel(application) {
    var recruitTypeNow = 0
    // Setting the ids also rebuilds companyIdArray from the comma-separated value
    var companyIds = ""
        set(value) {
            // For example, "12,34" becomes ["12","34"]. An empty value splits into one empty
            // element, so companyIdArray then holds one entry and loadMianjing still sends a
            // companyList.
            val companyArray = value.split(",")
            val companyJsonArray = JSONArray()
            companyArray.forEach { companyJsonArray.add(it) }
            this.companyIdArray = companyJsonArray
            field = value
        }
    /**
     * This is a public var, so it can also be assigned directly without going through companyIds.
     * In that case companyIds keeps its old text.
     */
    var companyIdArray = JSONArray()
    var companyNames = ""
    /**
     * Maps each parentId to its sub-job list. It is filled only by getAllJobsInfo and read by
     * getSubJobsInfo. The 10 is only the initial capacity.
     */
    private val subJobsSparseArray = SparseArray<List<SubJob>>(10)
    private val parentJobsInfoLiveData = MutableLiveData<List<NCBaseChooseItem>>()
    private val subJobsInfoLiveData = MutableLiveData<List<NCBaseChooseItem>>()
    private val baodianInfoLiveData = MutableLiveData<List<BaodianItemInfo>>()
    private val aiInfoLiveData = MutableLiveData<List<AiItemInfo>>()
    /**
     * The first value is the expTagId the page was requested for, so observers can match a page to
     * its tag. The second value is null when the request failed.
     */
    private val mianjingListLiveData = MutableLiveData<Pair<Int, MianjingListData?>>()
    private val currentRefreshLiveData = MutableLiveData<Boolean>()
    private val allRefreshLiveData = MutableLiveData<Boolean>()

    var categories = 0
    var orderType = 3

    fun getParentJobsInfoLiveData() = parentJobsInfoLiveData
    fun getSubJobsInfoLiveData() = subJobsInfoLiveData
    fun getBaodianInfoLiveData() = baodianInfoLiveData
    fun getMianjingListLiveData() = mianjingListLiveData
    fun getCurrentRefreshLiveData() = currentRefreshLiveData
    fun getAllRefreshLiveData() = allRefreshLiveData
    fun getAiInfoLiveData() = aiInfoLiveData

    fun getSubJobsInfo(parentId: Int) {
        // Relies on getAllJobsInfo having already stored a list for this parentId.
        val subJobsInfoArray = subJobsSparseArray.get(parentId)
        val subJobsInfoList = mutableListOf<NCBaseChooseItem>()
        subJobsInfoArray.forEach {
            subJobsInfoList.add(NCBaseChooseItem(it.name, it.id))
        }
        // Uses setValue, so this method must be called on the main thread.
        subJobsInfoLiveData.value = subJobsInfoList
    }

    fun getAiInfo() {
        launch {
            val localParams = hashMapOf<String, String>(
                "pageSize" to "6"
            )
            val requestBean = KcHttpRequest()
                .path("/api/sparta/ai/interview/paper/list")
                .params(localParams)
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
            val kcHttpResponse = requestBean.doRequest<AiInfo> {
                KcHttpResponse.parseKcHttpResponseByObject(
                    it, requestBean.getGioMap()
                ) { requestBean.gson.fromJson(it, object : TypeToken<NCResponseBean<AiInfo>>() {}.type) }
            }
            withMain {
                // On failure success is null, so observers receive null rather than keeping their
                // previous list.
                aiInfoLiveData.value = kcHttpResponse.success?.data?.responseList
            }
        }
    }

    fun getAllJobsInfo() {
        launch {
            val requestBean = KcHttpRequest(AllJobsRequestBean())
            val kcHttpResponse = requestBean.doRequest {
                // Gson needs the full generic type NCResponseBean<List<AllJobsInfoItem>> at
                // runtime. The type is assembled by hand because type erasure drops the type
                // arguments.
                val listType = KcHttpRequest.ParameterizedTypeImpl(List::class.java , arrayOf(AllJobsInfoItem::class.java))
                val classType = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf(listType))
                KcHttpResponse.parseKcHttpResponseByList<AllJobsInfoItem>(
                    it,
                    requestBean.getGioMap()
                ) { requestBean.gson.fromJson(it, classType) }
            }
            withMain {
                // On failure nothing is posted, so the parent list and sub-job cache keep whatever
                // an earlier call stored.
                if (kcHttpResponse.isSuccess()) {
                    kcHttpResponse.success?.data?.let { data ->
                        val parentJobsList = mutableListOf<NCBaseChooseItem>()     //父职位 选项列表
                        data.forEach {
                            val subJobsInfoArray = it.jobs                      //子职位 选项列表
                            // A repeated parentId overwrites the earlier sub-job list.
                            subJobsSparseArray.put(it.parentId, subJobsInfoArray)
                            parentJobsList.add(NCBaseChooseItem(it.parent, it.parentId))
                        }
                        parentJobsInfoLiveData.value = parentJobsList
                    }
                }
            }
        }
    }

    fun getBaodianInfo() {
        launch {
            val requestBean = KcHttpRequest()
                .path("tutorial/index-data-v2")
            val kcHttpResponse = requestBean.doRequest<List<BaodianItemInfo>> {
                val listType = KcHttpRequest.ParameterizedTypeImpl(List::class.java , arrayOf(BaodianItemInfo::class.java))
                val classType = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf(listType))
                KcHttpResponse.parseKcHttpResponseByList(
                    it,
                    requestBean.getGioMap()
                ) { requestBean.gson.fromJson(it, classType) }
            }
            withMain {
                // Unlike getAllJobsInfo, a failed request here posts null to observers.
                baodianInfoLiveData.value = kcHttpResponse.success?.data
            }
        }
    }

    fun loadMianjing(page: Int, expTagId: Int) {
        launch {
            val localParams = hashMapOf<String, String>(
                "page" to page.toString(),
                "order" to orderType.toString(),
                "jobId" to expTagId.toString()
            )
            // The company filter is sent only when the array has entries. It is serialized as a
            // JSON array string, for example ["12","34"].
            if (companyIdArray.isNotEmpty()) {
                localParams["companyList"] = JSON.toJSONString(companyIdArray)
            }
            val requestBean = KcHttpRequest()
                .path("/api/sparta/job-experience/experience/job/list-app")
                .params(localParams)
                .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
            val kcHttpResponse = requestBean.doRequest<MianjingListData> {
                val clazz = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf(MianjingListData::class.java))
                KcHttpResponse.parseKcHttpResponseByObject(
                    it,
                    requestBean.getGioMap()
                ) { requestBean.gson.fromJson(it, object : TypeToken<NCResponseBean<MianjingListData>>() {}.type) }
            }
            withMain {
                val data = kcHttpResponse.success?.data
                // Each record's getData() result is appended to ncCommonItemList on the same
                // parsed object, and records whose getData() returns null are skipped. This builds
                // the display list the observer receives.
                data?.records?.let { recordList ->
                    recordList.forEach {
                        it.getData()?.let { mianjingItem ->
                            data.ncCommonItemList.add(mianjingItem)
                        }
                    }
                }
                mianjingListLiveData.value = Pair(expTagId, data)
            }
        }
    }

    fun refreshAllPage() {
        // LiveData dispatches on every setValue, so posting true again still notifies observers
        // even if the value is already true.
        allRefreshLiveData.value = true
    }

    fun refreshCurrentPage() {
        currentRefreshLiveData.value = true
    }

    fun updateOrderType(orderType: Int) {
        // The new value is only stored here. It takes effect on the next loadMianjing call, which
        // sends it as "order".
        this.orderType = orderType
    }
}
