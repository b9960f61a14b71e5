/*
 * Holds the state of a page with two tabs, a talk calendar and hot jobs, and hands it to the UI
 * through LiveData. On creation it restores the dropdown's selected batch and recruit type from
 * CompanyJobFilterCacheHelper. getBatchList shows the cached batch list at once and then replaces
 * it with the network result, which buildBatchMenuItems turns into dropdown entries. Banner ads
 * come from getBannerAdList, and a preview ad fetched by requestAdForPreview is kept in previewAd
 * so later banner reloads put it first again. Clicks and first views of banners are reported to
 * Gio, and showedSet stops repeat view reports until the next banner reload.
 */
package com.elvovel.app.florida.modules.companyJob

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.company.home_company.entity.BatchInfo
import com.elvovel.app.company.home_company.entity.CompanyAdInfo
import com.elvovel.app.company.home_company.entity.CompanyAdTypeEnum
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.CompanyHomeApi
import unnamed.PopupMenuItem
import unnamed.ServiceRouter
import com.google.gson.reflect.TypeToken

class CompanyAndJobViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    companion object {
        private const val CACHE_KEY_BATCH_LIST = "company_job_batch_list"

        /** 0=宣讲会日历 tab，1=热招职位 tab */
        const val TAB_CALENDAR = 0
        const val TAB_HOT_JOB = 1
        private const val BATCH_ALL_ID = 0
    }

    // 当前选中 tab：0=TAB_CALENDAR（宣讲会日历），1=TAB_HOT_JOB（热招职位）
    var currentTab: Int = TAB_CALENDAR

    // 顶部 banner 广告
    val bannerAdLiveData = MutableLiveData<ArrayList<CompanyAdInfo>>()
    // 下拉刷新 loading 开关
    val toggleRefreshLoadingLiveData = SingleLiveEvent<Boolean>()
    // 子 fg 刷新通知
    val childRefreshLiveData = MutableLiveData<Boolean>()
    // 顶部下拉 Tab 数据（批次列表）
    val batchListLiveData = MutableLiveData<List<BatchInfo>>()
    // 当前宣讲会日历选中批次ID，0=全部批次
    var selectedBatchId: Int = BATCH_ALL_ID
    // 当前宣讲会日历选中批次名称（从缓存还原，用于下拉 UI 显示）
    var selectedBatchName: String = "全部批次"
    // 当前热招选中职位类型名称（从缓存还原，用于下拉 UI 显示）
    var selectedRecruitTypeName: String = "校招"
    // 上次离开页面的时间戳（ms），用于判断是否需要自动刷新
    var lastLeaveTimestamp: Long = 0L

    init {
        // 从 FilterCache 恢复下拉显示用的批次和职位类型
        restoreFilterCacheForDropdown()
    }

    /**
     * 从 FilterCache 恢复下拉 UI 需要用到的信息（selectedBatchId, selectedBatchName, selectedRecruitTypeName）
     */
    private fun restoreFilterCacheForDropdown() {
        // Each cache is applied only when present, so with no saved filter the default values of
        // the fields stay in place.
        CompanyJobFilterCacheHelper.loadCalendarCache()?.let { calendarCache ->
            selectedBatchId = calendarCache.batchId
            selectedBatchName = calendarCache.batchName
        }
        CompanyJobFilterCacheHelper.loadHotJobCache()?.let { hotJobCache ->
            selectedRecruitTypeName = when (hotJobCache.recruitType) {
                1 -> "校招"
                2 -> "实习"
                3 -> "社招"
                else -> "校招"
            }
        }
    }

    fun getBannerAdList() {
        launchApi {
            CompanyHomeApi.COMPANION.service().getCompanyAdList(CompanyAdTypeEnum.BANNER.value)
        }.success { list ->
            showedSet.clear()
            val realList = list?.result ?: arrayListOf()

            // 预览 sourceType 对应的运营位置
            if (previewAd != null) {
                // The preview ad is added only when its sourceType is the banner slot, and at
                // index 0 so it becomes the first banner.
                val inputValue = previewAd?.sourceType?.takeIf { it == CompanyAdTypeEnum.BANNER.value }
                if (inputValue != null) {
                    realList.add(0, previewAd!!)
                }
            }
            bannerAdLiveData.value = realList
        }.launch()
    }

    /**
     * 从缓存加载批次列表，并同时请求网络刷新
     */
    fun getBatchList() {
        // 先从缓存加载，避免等待网络时页面空白
        SPUtils.getString(CACHE_KEY_BATCH_LIST)?.let { cached ->
            if (cached.isNotEmpty()) {
                val cachedList = JsonUtils.fromJson<List<BatchInfo>>(
                    cached,
                    object : TypeToken<List<BatchInfo>>() {}.type
                )
                // An empty cached string, or one that parses to null or an empty list, is ignored,
                // so the LiveData keeps its current value.
                if (!cachedList.isNullOrEmpty()) {
                    batchListLiveData.value = cachedList
                }
            }
        }
        launchApi {
            CompanyHomeApi.COMPANION.service().getBatchList()
        }.success { data ->
            val records = data?.records ?: emptyList()
            // The network result always overwrites the cached list, even when records is empty. A
            // null serialisation is stored as "", which the cache branch above skips on the next
            // load.
            batchListLiveData.value = records
            // 写入缓存，下次优先展示
            SPUtils.putData(CACHE_KEY_BATCH_LIST, JsonUtils.toJsonString(records) ?: "")
        }.launch()
    }

    // 记录广告是否已经曝光，key = 广告ID
    private val showedSet = HashSet<String>()

    /**
     * 构建顶部下拉的批次 Items（宣讲会日历用）
     */
    fun buildBatchMenuItems(): List<PopupMenuItem> {
        val batches = batchListLiveData.value ?: emptyList()
        val items = mutableListOf<PopupMenuItem>()
        // "全部批次" always comes first and is marked as a group end only when real batches follow it.
        // With batches of id 3 and 5 and selectedBatchId 5, three items are built and only the
        // last is selected.
        items.add(PopupMenuItem("0", "全部批次", BATCH_ALL_ID, selectedBatchId == 0, isGroupEnd = batches.isNotEmpty()))
        batches.forEach { batch ->
            items.add(PopupMenuItem(batch.id.toString(), batch.name, batch.id, selectedBatchId == batch.id))
        }
        return items
    }


    fun onBannerAdClick(context: Context, position: Int) {
        // getOrNull turns an out-of-range position into a no-op for both navigation and tracking.
        val bannerAd: CompanyAdInfo? = bannerAdLiveData.value?.getOrNull(position)
        if (bannerAd != null) {
            ServiceRouter.holder.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, bannerAd.linkUrl)

            // 运营位点击埋点
            val map = hashMapOf<String, Any>()
            map["companyID_var"] = bannerAd.companyId.toString()
            map["pageSource_var"] = "求职"
            map["ADType_var"] = "201-移动端名企页置顶"
            Gio.instance.track("ADClick", map)
        }
    }

    fun refreshPage() {
        getBannerAdList()
        childRefreshLiveData.value = true
        // The loading flag is switched off right away, without waiting for the banner request to
        // finish.
        toggleRefreshLoadingLiveData.value = false
    }

    fun reportBannerAdShow(position: Int) {
        val bannerAd = bannerAdLiveData.value?.getOrNull(position) ?: return
        // Each banner is reported at most once per banner load, because showedSet is cleared only
        // in getBannerAdList.
        if (!showedSet.contains(bannerAd.id)) {
            showedSet.add(bannerAd.id.toString())
            // 运营位曝光埋点
            val map = hashMapOf<String, Any>()
            map["companyID_var"] = bannerAd.companyId.toString()
            map["pageSource_var"] = "求职"
            map["ADType_var"] = "201-移动端名企页置顶"
            Gio.instance.track("ADCompanyShow", map)
        }
    }

    var previewAd: CompanyAdInfo? = null

    fun requestAdForPreview(adId: String) {
        if (adId.isBlank()) return
        launchApi {
            CompanyHomeApi.COMPANION.service().getCompanyAdById(adId)
        }.success {
            val cur = it?.result?.firstOrNull()
            if (cur == null) {
                Toaster.showToast("获取广告预览信息为空")
                return@success
            }

            // Storing the ad here makes every later getBannerAdList call put it back at the front.
            previewAd = cur
            // 拿到广告信息后刷新对应的运营位数据
            val inputValue = if (cur.sourceType == CompanyAdTypeEnum.BANNER.value) cur else null
            if (inputValue != null) {
                val list = bannerAdLiveData.value ?: arrayListOf()
                // Removing the same id first keeps the ad from appearing twice. The list is
                // changed in place and then set again so that observers are notified.
                list.removeAll { it.id == cur.id }
                list.add(0, cur)
                bannerAdLiveData.value = list
            }
        }.fail {
            Toaster.showToast("获取广告预览信息失败:${it?.errorMsg}")
        }.launch()
    }

    /**
     * 判断是否需要自动刷新（离开超过5分钟）
     */
    fun shouldAutoRefresh(): Boolean {
        if (lastLeaveTimestamp <= 0L) return false
        // 5 * 60 * 1000 is 300000 ms. A timestamp of 0 means the page was never left, so nothing
        // is refreshed. A page left 301000 ms ago returns true, and one left exactly 300000 ms ago
        // returns false.
        return System.currentTimeMillis() - lastLeaveTimestamp > 5 * 60 * 1000
    }

}
