/*
 * Backs a company page with a fixed tab list, the loaded company detail and analytics for tab
 * views. getCompanyDetail starts two requests at once on the IO dispatcher, then switches to the
 * main thread, waits for both and posts the result. The companyDetail field holds that result and
 * is shared state: updateCompanyFollowState and gioReportTabView do nothing until a detail load
 * has succeeded. The timeline tab has a small cycle: getTimelineReminder fills its sub-tab names
 * and posts false, and onTabSelected clears them and posts true. Follow actions go through a
 * CollectionService looked up from ServiceHub, and results come back by callback.
 */
package com.elvovel.app.florida.modules.company.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.company.customView.CompanyNavigatorAdapter
import com.elvovel.app.florida.modules.company.entity.CompanyDetail
import com.elvovel.app.florida.modules.company.schedule.CompanyJobProgressAPI
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.withMain
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.collection.service.CollectionService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.PathTracker
import unnamed.ServiceHub
import unnamed.scopeNet

class CompanyTerminalViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {
    val companyDetailLiveData = MutableLiveData<CompanyDetail>()
    val followButtonUpdateLiveData = SingleLiveEvent<Boolean>()
    val jobNewProgressTabsLiveData = SingleLiveEvent<Boolean>()
    /**
     * Set only on the first successful detail load; the isFirstComeIn flag stops later reloads
     * from posting it again.
     */
    val hasAdLiveData = SingleLiveEvent<Boolean>()

    var companyDetail: CompanyDetail? = null
    var traceChannel = "newCompanyPage"
    var fromContentId = ""
    var fromContentType = ""
    private var isFirstComeIn = true
    var initialDefaultTabIndex = 0  // 默认tab索引，默认为0

    /**
     * The order here is the display order and differs from the enum's order. Positions are found
     * by tab name, so indexOfTab(PAGE_TIMELINE) returns 4. Only the timeline entry's names field
     * is changed at runtime.
     */
    val pageTabList = mutableListOf(
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_HOME.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_SCHEDULE.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_JOB.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_MIANJING.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_TIMELINE.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_EVALUATE.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_SALARY.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_INTER_REFERRAL.tabName
        ),
        CompanyNavigatorAdapter.TabListItem(
            name = CompanyTerminalPage.PAGE_COMPANY_PAPER.tabName
        ),
    )

    override fun onInit() {
        super.onInit()
        // Falls back to "newCompanyPage" when there is no arguments intent or it has no "channel"
        // extra.
        traceChannel = getArgumentsIntent()?.getStringExtra("channel")?: "newCompanyPage"
    }

    /**
     * The tab view is reported before any state changes. The index is range-checked, so an
     * out-of-range index only reaches the analytics call.
     */
    fun onTabSelected(index: Int) {
        gioReportTabView(index)
        //选中进度TAB时清除新进度提示
        if (index in pageTabList.indices && pageTabList[index].name == CompanyTerminalPage.PAGE_TIMELINE.tabName) {
            // Only clears and posts when sub-tab names exist, so selecting the timeline tab again
            // does not post a second true.
            if (!pageTabList[index].names.isNullOrEmpty()) {
                pageTabList[index].names = null
                jobNewProgressTabsLiveData.value = true
            }
        }
    }
    //更新公司关注状态
    fun updateCompanyFollowState(isFollow: Boolean) {
        // Changes the cached detail only and makes no network call. Does nothing before
        // companyDetail is loaded. Example: followedCount 5 with isFollow true becomes 6.
        companyDetail?.let {
            it.setIsFollowed(isFollow)
            if (isFollow) {
                it.followedCount = it.getFollowedCountOrZero() + 1
            } else {
                it.followedCount = it.getFollowedCountOrZero() - 1
            }
            followButtonUpdateLiveData.value = isFollow
        }
    }

    /**
     * 获取公司id对应的信息
     */
    fun getCompanyDetail(companyId: String, creditCode: String?) {
        // Both async blocks start before either is awaited, so the two requests run at the same
        // time.
        viewModelScope.launch(Dispatchers.IO) {
            val infoDef = async {
                KcHttpRequest()
                    .path("/u/company/detail")
                    .params(hashMapOf("companyId" to companyId, "creditCode" to StringUtil.check(creditCode), "platform" to "1"))
                    .setIsNowpick(true)
                    .executeAsObject<CompanyDetail>()
            }

            val accountDef = async {
                KcHttpRequest()
                    .path("/api/sparta/enterprise-user/by-company/get")
                    .params(hashMapOf("companyId" to companyId))
                    .setIsMainV2(true)
                    .executeAsObject<BooleanResponse<UserBrief>>()
            }
            // Assigning LiveData.value needs the main thread, so the awaits and posts happen
            // inside withMain.
            withMain {
                val detailResult = infoDef.await()
                val accountResult = accountDef.await()

                detailResult.success?.data?.let {
                    companyDetail = it

                    // A failed account request leaves enterpriseAccountInfo null, and the detail
                    // is still posted.
                    companyDetail?.enterpriseAccountInfo = accountResult.success?.data?.result

                    companyDetailLiveData.value = companyDetail
                    if (isFirstComeIn) {
                        hasAdLiveData.value = it.hasAd
                        isFirstComeIn = false
                    }
                }
                // Only a detail failure shows a toast; an account failure is silent.
                detailResult.error?.let {
                    ToastUtils.showToast("网络连接失败")
                }
            }
        }
    }

    fun followCompany(
        isFollowed: Boolean,
        companyId: String,
        callback: (Boolean) -> Unit
    ) {
        // If no CollectionService provider is found, nothing runs and the callback is never
        // called.
        val collectionService = ServiceHub.getServiceProvider(CollectionService::class.java)
        // Asks the service to switch to the opposite of isFollowed. The entity type is the TOPIC
        // enum value sent as a string. The callback gets true on success and false on error.
        collectionService?.toggle(
            !isFollowed,
            companyId,
            EntityTypeEnum.TOPIC.value.toString(),
            onSuccess = {
                Toaster.showToast(if (isFollowed) "收藏成功，可在「我-我的收藏」查看" else "取消收藏成功")
                callback(true)
            }, onError = { errorCode, errorMsg ->
                callback(false)
            })
    }



    /**
     * Same toggle flow as followCompany, but the caller supplies the entity type and no toast is
     * shown.
     */
    fun followEnterpriseAccount(
        isFollowed: Boolean,
        id: String,
        type: String,
        callback: (Boolean) -> Unit
    ) {
        val collectionService = ServiceHub.getServiceProvider(CollectionService::class.java)
        collectionService?.toggle(
            !isFollowed,
            id,
            type,
            onSuccess = {
                callback(true)
            }, onError = { errorCode, errorMsg ->
                callback(false)
            })
    }

    //获取进度TAB列表
    fun getTimelineReminder(companyId: String, index: Int){
        // Returns without a request when index points at the timeline tab. Example: index 4 in the
        // default list returns at once.
        if (index >= 0 && index < pageTabList.size && pageTabList[index].name == CompanyTerminalPage.PAGE_TIMELINE.tabName) return
        scopeNet {
            CompanyJobProgressAPI.service().getTimelineReminder(companyId)
        }.success {
            // Null names are dropped and an empty result changes nothing. With fetched names A and
            // B, the timeline tab's names become ["进度", "A", "B"], and false is posted so
            // observers rebuild the tabs.
            it?.data?.result?.mapNotNull { it.name }?.takeIf { it.isNotEmpty() }?.let { tabList ->
                pageTabList.find { it.name == CompanyTerminalPage.PAGE_TIMELINE.tabName }?.let {
                    it.names = mutableListOf(CompanyTerminalPage.PAGE_TIMELINE.tabName).apply {
                        addAll(tabList)
                    }
                }
                jobNewProgressTabsLiveData.value = false
            }
        }.showErrorTip(false).launch()

    }


    /**
     * Returns -1 when no tab has that page's name.
     */
    fun indexOfTab(page: CompanyTerminalPage) = pageTabList.indexOfFirst { it.name == page.tabName }

    /**
     * Skipped until companyDetail is loaded. pageTab1_var comes from the list at index, or "" when
     * index is null or out of range.
     */
    fun gioReportTabView(index: Int?, pageTab1: String? = null, pageTab2: String? = null) {
        companyDetail?.let { company ->
            val map = mutableMapOf<String, String>(
                "pageTab1_var" to if (index != null && pageTabList.indices.contains(index)) this.pageTabList[index].name else  "",
                "pageSource_var" to PathTracker.lastPathName,
                "companyName_var" to (company.recommendInternCompany?.companyName ?: ""),
                "followState_var" to if (company.recommendInternCompany?.followed == true) "已关注" else "未关注",
                "companyID_var" to (companyDetail?.companyId ?: ""),
                "channel_var" to traceChannel
            )

            // pageTab2_var is added only when the argument is non-null and non-empty.
            if (pageTab2.isNotNullAndNotEmpty()) {
                map["pageTab2_var"] = pageTab2 ?: ""
            }
            // A non-null pageTab1 replaces the name taken from index.
            if (pageTab1 != null) {
                map["pageTab1_var"] = pageTab1
            }
            // Only index 1 adds positionNumber_var, using totalJobCount or 0 when it is null.
            if (index == 1) {// 岗位
                map["positionNumber_var"] = (company.totalJobCount ?: 0).toString()
            }
            Gio.track("newCompanyPageTab1View", map)
        }
    }

    /**
     * 公司主页tab的类型
     * tabName 真正显示的中文名称
     * alias tab的别名，用于findByAlias查找
     */
    enum class CompanyTerminalPage(val tabName: String, val alias: List<String>){
        /**
         * values() searches in this declaration order, which differs from the order of
         * pageTabList.
         */
        PAGE_HOME("主页", listOf("home")),// 主页
        PAGE_SCHEDULE("校招日程", listOf("schedule")),// 校招日程
        PAGE_JOB("职位", listOf("job")) ,// 职位
        PAGE_MIANJING("面经", listOf("interview")),// 面经
        PAGE_SALARY("薪资", listOf("salary")), // 薪资
        PAGE_COMPANY_PAPER("题库", listOf("question")), // 题库
        PAGE_EVALUATE("评价", listOf("evaluate", "discussion")), // 评价
        PAGE_TIMELINE("进度", listOf("jobSchedule", "jobProgress")), // 进度
        PAGE_INTER_REFERRAL("内推", listOf("referral")), // 内推
        ;

        companion object{
            fun findByTabName(tabName: String): CompanyTerminalPage {
                // An unknown name falls back to PAGE_SCHEDULE rather than null.
                return values().find { it.tabName == tabName }?: PAGE_SCHEDULE
            }
            
            fun findByAlias(alias: String): CompanyTerminalPage {
                // Matches any entry in a page's alias list. For example, "discussion" gives
                // PAGE_EVALUATE, and an unknown alias gives PAGE_SCHEDULE.
                return values().find { it.alias.contains(alias) } ?: PAGE_SCHEDULE
            }
        }
    }


}
