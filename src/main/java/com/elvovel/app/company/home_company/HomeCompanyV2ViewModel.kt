/*
 * Backs a company home page: it holds LiveData that the UI observes and fills them from
 * CompanyHomeApi calls, each built as launchApi { ... }.success { ... }.fail { ... }.launch().
 * onInit builds the four sub-tab items and sets the default page source. onResume and refreshPage
 * reload the red-dot records, and refreshPage also reloads the banner and elite ads and signals
 * the child pages. EventBus messages can update the page source, request an ad preview, switch the
 * sub-tab or reset the page source. Banner clicks and first impressions per ad id are tracked with
 * Gio.
 */
package com.elvovel.app.company.home_company

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.company.R
import com.elvovel.app.company.home_company.entity.CompanyAdInfo
import com.elvovel.app.company.home_company.entity.CompanyAdInfoList
import com.elvovel.app.company.home_company.entity.CompanyAdTypeEnum
import com.elvovel.app.company.home_company.entity.LastNotifyEntity
import com.elvovel.app.company.home_company.subpage.HomeCompanySubPageEnum
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.router.app.service.AppNPService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.CompanyHomeApi
import unnamed.EventMessage
import unnamed.HomeCompanySubPageItem
import unnamed.PageData
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

class HomeCompanyV2ViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    // Data holders
    val homeCompanySubPageTabList = arrayListOf<HomeCompanySubPageItem>()
    /**
     * Set from the banner request result; insertToBannerList, onBannerAdClick and
     * reportBannerAdShow all read it, and their positions index into this list.
     */
    val bannerAdLiveData = MutableLiveData<ArrayList<CompanyAdInfo>?>()
    val eliteAdLiveData = MutableLiveData<ArrayList<CompanyAdInfo>?>()
    /**
     * Receives only the first ad of a by-id lookup, and only when that ad is non-null.
     */
    val previewAdLiveData = MutableLiveData<CompanyAdInfo>()
    /**
     * Carries a sub-tab index from 0 to 3, in the same order as the items that onInit adds to
     * homeCompanySubPageTabList.
     */
    val switchTabLiveData = MutableLiveData<Int>()
    /**
     * refreshPage posts false right after it starts its requests, without waiting for their
     * results.
     */
    val toggleRefreshLoadingLiveData = SingleLiveEvent<Boolean?>()
    val childRefreshLiveData = MutableLiveData<Boolean>()
    /**
     * Posted just before each sub-tab switch; it is false only when switching to index 1 or 2
     * while careerJobList is present in the event params.
     */
    val ablExpandLiveData = SingleLiveEvent<Boolean?>()
    val flingLiveData = MutableLiveData<Int>()
    /**
     * Only non-null record lists reach it, so a missing or empty response leaves the previous dots
     * in place.
     */
    val refreshDotLiveData = MutableLiveData<List<LastNotifyEntity>>()
    /**
     * Holds "app_companytab" after onInit or resetAllPageSource; a toggleHomeTab event that
     * carries pageSource_var overwrites it.
     */
    val updatePageSourceLiveData = MutableLiveData<String>()

    /**
     * onEvent only receives messages while this instance is registered with EventBus.
     */
    override var registerEventBus = true

    /**
     * A null response sets null rather than keeping the old list, which clears the banners.
     */
    private fun applyBannerAdList(model: HomeCompanyV2ViewModel, list: CompanyAdInfoList?) {
        val homeCompanyV2ViewModel = model
        homeCompanyV2ViewModel.bannerAdLiveData.setValue(list?.result)
    }

    /**
     * The key includes the current user id, so each user keeps a separate last city; the result
     * may be null.
     */
    private fun getLastJobCity(): String? {
        var lastJobCity = SPUtils.getString(
            String.format(
                "last_selected_job_city_%s",
                *arrayOf(
                    UserInfoManager2.getUserId()
                )
            )
        )
        return lastJobCity
    }

    /**
     * Returns 0 when the key has never been stored.
     */
    private fun getHomeJobPageType(): Int {
        var anInt = SPUtils.getInt("home_job_page_type_v2", 0)
        return anInt
    }

    private fun applyEliteAdList(model: HomeCompanyV2ViewModel, list: CompanyAdInfoList?) {
        val homeCompanyV2ViewModel = model
        homeCompanyV2ViewModel.eliteAdLiveData.setValue(list?.result)
    }

    private fun applyRedDotRecords(model: HomeCompanyV2ViewModel, pageData: PageData<LastNotifyEntity>?) {
        val homeCompanyV2ViewModel = model
        if (pageData != null) {
            var records = pageData.records
            if (records != null) {
                homeCompanyV2ViewModel.refreshDotLiveData.setValue(records)
            }
        }
    }

    /**
     * No fail handler is attached, so a failed request leaves refreshDotLiveData unchanged.
     */
    private fun refreshRedDot() {
        launchApi { CompanyHomeApi.service().refreshDotMessage() }
            .success { pageData ->
                applyRedDotRecords(this, pageData)
            }.launch()
    }

    private fun applyPreviewAd(model: HomeCompanyV2ViewModel, list: CompanyAdInfoList?) {
        val homeCompanyV2ViewModel = model
        var result = list?.result
        // Only the first ad in the result is previewed; a null or empty result or a null element
        // reaches the toast branch.
        var element = result?.firstOrNull()
        if (element != null) {
            homeCompanyV2ViewModel.previewAdLiveData.setValue(element)
        } else {
            Toaster.showToast("获取广告预览信息为空")
        }
    }

    /**
     * String.format renders a null argument as the text "null", so a missing errorInfo still
     * produces a toast.
     */
    private fun showPreviewError(errorInfo: ErrorInfo?) {
        Toaster.showToast(
            String.format(
                "获取广告预览信息失败:%s",
                *arrayOf(
                    errorInfo?.getErrorMsg()
                )
            )
        )
    }

    /**
     * Success with an empty result and failure of the request each end in a toast; only a usable
     * first ad updates previewAdLiveData.
     */
    private fun requestAdForPreview(adId: String) {
        launchApi { CompanyHomeApi.service().getCompanyAdById(adId) }
            .success { list ->
                applyPreviewAd(this, list)
            }
            .fail { error ->
                showPreviewError(error)
            }.launch()
    }

    /**
     * The response is ignored; the local dot state is not cleared here.
     */
    fun eraseDotMessage() {
        launchApi { CompanyHomeApi.service().eraseDotMessage() }.launch()
    }

    
    fun getBannerAdList() {
        launchApi { CompanyHomeApi.service().getCompanyAdList(CompanyAdTypeEnum.BANNER.getValue()) }
            .success { list ->
                applyBannerAdList(this, list)
            }.launch()
    }

    fun getEliteCompanyAdList() {
        launchApi { CompanyHomeApi.service().getCompanyAdList(CompanyAdTypeEnum.ELITE.getValue()) }
            .success { result ->
                applyEliteAdList(this, result)
            }.launch()
    }

    /**
     * If no AppNPService provider is registered, nothing happens; otherwise the stored last city
     * and page type are passed along.
     */
    fun gotoJobSearch(context: Context) {
        var appNPService = ServiceRouter.getServiceProvider(
            AppNPService::class.java
        )
        if (appNPService != null) {
            appNPService.launchNPSearchPage(
                context,
                getLastJobCity(),
                getHomeJobPageType()
            )
        }
    }

    /**
     * A null or empty list is replaced by a one-item list holding ad; otherwise the current list
     * is assigned back to itself, which notifies observers again.
     */
    fun insertToBannerList(ad: CompanyAdInfo) {
        var value = bannerAdLiveData.getValue()
        if (value == null || value.isEmpty()) {
            bannerAdLiveData.setValue(arrayListOf<CompanyAdInfo>(ad))
        } else {
            val b1 = bannerAdLiveData
            b1.value = b1.getValue()
        }
    }

    fun notifyChildFragmentHandleFling(flingVy: Int) {
        flingLiveData.setValue(flingVy)
    }

    /**
     * position must be a valid index into the current banner list; a null list makes this a no-op.
     * Tracking still runs when no UrlDispatcherService is available.
     */
    fun onBannerAdClick(context: Context, position: Int) {
        var value = bannerAdLiveData.getValue()
        if (value != null) {
            var position2 = value.get(position)
            var urlDispatcherService = ServiceRouter.getServiceProvider(
                UrlDispatcherService::class.java
            )
            if (urlDispatcherService != null) {
                urlDispatcherService.openUrl(
                    context,
                    position2.linkUrl
                )
            }
            Gio.track(
                "ADClick",
                hashMapOf(
                    "ADType_var" to "201-\u79fb\u52a8\u7aef\u540d\u4f01\u9875\u7f6e\u9876",
                    "companyID_var" to position2.companyId.toString(),
                    "pageSource_var" to "\u540d\u4f01"
                )
            )
        }
    }

    /**
     * Runs on the main thread, which the setValue calls below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage?) {
        if (eventMessage == null) {
            return
        }
        var eventName: CharSequence? = eventMessage.eventName
        if (eventName == null || eventName.length == 0) {
            return
        }
        var params: Any? = null
        if (eventMessage.eventName == "toggleHomeTab") {
            params = eventMessage.params
            var jSONObject = params as? JSONObject
            // Only a JSONObject payload whose tabType maps to HomeTabEnum.COMPANY is handled;
            // other tabs and other payload types are ignored.
            if (jSONObject != null && HomeTabEnum.COMPANY == HomeTabEnum.findEnumByTabValue(
                    jSONObject.getString(
                        "tabType"
                    )
                )
            ) {
                // The three blocks below each read "params" on their own, so a single event can
                // carry any mix of pageSource_var, adId and subTab. The page source is updated
                // before the preview request and before the tab switch.
                val params = jSONObject.getJSONObject("params")
                if (params != null) {
                    val pageSource = params.getString("pageSource_var")
                    if (pageSource != null) {
                        // Update pageSource from the event params (pageSource_var)
                        val oldValue = updatePageSourceLiveData.value
                        updatePageSourceLiveData.value = pageSource
                        Logger.logD("HomeCompanyV2ViewModel", "toggleHomeTab: pageSource changed from '$oldValue' to '$pageSource'")
                    }
                }

                val params2 = jSONObject.getJSONObject("params")
                if (params2 != null) {
                    val adId = params2.getString("adId")
                    if (!adId.isNullOrBlank()) {
                        requestAdForPreview(adId)
                    }
                }

                val params3 = jSONObject.getJSONObject("params")
                if (params3 != null) {
                    var subTab: String? = params3.getString("subTab")
                    if (subTab != null) {
                        // Maps the key to the tab order: a subTab equal to the ENDING key gives 2,
                        // and any unknown key falls back to 0 (WEEKLY).
                        val targetIndex = when (subTab) {
                            HomeCompanySubPageEnum.WEEKLY.getTabKey() -> 0
                            HomeCompanySubPageEnum.COMING.getTabKey() -> 1
                            HomeCompanySubPageEnum.ENDING.getTabKey() -> 2
                            HomeCompanySubPageEnum.COLLECTION.getTabKey() -> 3
                            else -> 0
                        }
                        // Example: COMING with careerJobList present gives false, and COMING
                        // without it gives true; WEEKLY and COLLECTION always give true.
                        ablExpandLiveData.setValue(
                            if (targetIndex == 1 || targetIndex == 2) {
                                var params4 = jSONObject.getJSONObject("params")?.getString("careerJobList")
                                params4 == null
                            } else {
                                true
                            }
                        )
                        // Posted after the expand flag, so observers see the expand state before
                        // the tab changes.
                        switchTabLiveData.setValue(targetIndex)
                    }
                }
            }
        } else if (eventMessage.eventName == "resetCompanyPageSource") {
            Logger.logD("HomeCompanyV2ViewModel", "resetCompanyPageSource event received, calling resetAllPageSource()")
            resetAllPageSource()
        }
    }


    /**
     * Clearing first keeps repeated calls from duplicating the four tab items.
     */
    override fun onInit() {
        homeCompanySubPageTabList.clear()
        val itemsToAdd = listOf(
            Pair(HomeCompanySubPageEnum.WEEKLY, R.drawable.ic_home_company_tab_weekly),
            Pair(HomeCompanySubPageEnum.COMING, R.drawable.ic_home_company_tab_coming),
            Pair(HomeCompanySubPageEnum.ENDING, R.drawable.ic_home_company_tab_ending),
            Pair(HomeCompanySubPageEnum.COLLECTION, R.drawable.ic_home_company_tab_collection)
        )

        itemsToAdd.forEach { (enum, drawableId) ->
            homeCompanySubPageTabList.add(HomeCompanySubPageItem(enum, drawableId))
        }

        // Initialize default pageSource
        val oldValue = updatePageSourceLiveData.value
        val newValue = "app_companytab"
        updatePageSourceLiveData.value = newValue
        Logger.logD("HomeCompanyV2ViewModel", "onInit: pageSource initialized from '$oldValue' to '$newValue'")
    }


    /**
     * Each resume refetches the red-dot records.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshRedDot()
    }

    /**
     * The ad and dot requests run through launchApi, while the child refresh and loading flags are
     * posted right away.
     */
    fun refreshPage() {
        getBannerAdList()
        getEliteCompanyAdList()
        refreshRedDot()
        childRefreshLiveData.setValue(true)
        toggleRefreshLoadingLiveData.setValue(false)
    }

    /**
     * Lives as long as the ViewModel; nothing in this class removes entries, so refreshPage does
     * not reset it.
     */
    private val reportedBannerAdIds = HashSet<String>()

    /**
     * Same index rule as onBannerAdClick; a null list skips reporting.
     */
    fun reportBannerAdShow(position: Int) {
        var value = bannerAdLiveData.getValue()
        if (value != null) {
            // Check if this ad has already been reported
            val adId = value.get(position).id
            // An id already recorded is not tracked again, so repeated displays of one banner send
            // a single event.
            if (!reportedBannerAdIds.contains(adId)) {
                reportedBannerAdIds.add(adId.toString())
                Gio.track(
                    "ADCompanyShow",
                    hashMapOf(
                        "ADType_var" to "201-\u79fb\u52a8\u7aef\u540d\u4f01\u9875\u7f6e\u9876",
                        "companyID_var" to value.get(position).companyId.toString(),
                        "pageSource_var" to "\u540d\u4f01"
                    )
                )

            }

        }
    }

    /**
     * Reset pageSource to the company tab default
     */
    fun resetAllPageSource() {
        // Same default and logging as onInit, but the tab list is left untouched.
        val oldValue = updatePageSourceLiveData.value
        val newValue = "app_companytab"
        updatePageSourceLiveData.value = newValue
        Logger.logD("HomeCompanyV2ViewModel", "resetAllPageSource: pageSource changed from '$oldValue' to '$newValue'")
    }

}
