/*
 * Backs a paged list of written or interview exam papers, with job and company filters, sort
 * order, an ad banner and analytics. onInit reads the page arguments, and processLogic then calls
 * refresh, which reloads both the list and the banner. initListController must run first, because
 * until then listController is null and every refresh or empty-state call on it does nothing. The
 * list's dataFetcher rebuilds requestParams for each page from careerJobId, orderType and
 * siftOriginalParams. Filter choices come back as EventBus events, but only after showSiftBord has
 * set curPageOpenFilter.
 */
package com.elvovel.app.ncquestionbank.common.viewmodel

import android.app.Application
import com.alibaba.fastjson.JSONArray
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncquestionbank.common.CompanyPaperType
import com.elvovel.app.ncquestionbank.common.OrderType
import com.elvovel.app.ncquestionbank.common.SiftType
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.PaperTypeItemModel
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab
import com.elvovel.app.ncquestionbank.common.entity.SiftItem
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.AdBannerInfo
import com.elvovel.app.ncquestionbank.questionbankv3.common.QuestionBankV3PagerEnum
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import com.immomo.framework.cement.CementModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.EventMessage
import unnamed.IntelligentBankApi
import unnamed.NetErrorHelper
import unnamed.PageStackTracker
import unnamed.QuestionBankTrackHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.TruePaperQuestionListModel
import unnamed.WebPageOptions

/**
 * The type chosen in onInit decides which list endpoint fetchData calls, the page name sent with
 * every tracking event, and the ad position used by loadAdBanner.
 */
class TruePaperQuestionListViewModel(app: Application) : NCBaseViewModel<TruePaperQuestionListModel>(app) {

    /**
     * Backing value for registerEventBus; it starts true, so onEvent can receive events unless
     * this is switched off.
     */
    private var eventBusEnabled: Boolean = true
    /**
     * Job id used for the jobIds request parameter only when the filter panel has no job selection
     * and the value is above zero.
     */
    var companyQuestionJobId = 0
    /**
     * Set by showSiftBord and cleared by onEvent, so that only the page that opened a panel takes
     * in the panel's result.
     */
    var curPageOpenFilter = false
    private var subTab: QuestionTabSubTab? = null
    var careerJobId = ""
    var type = CompanyPaperType.WRITEN

    val updateSiftUI = SingleLiveEvent<Pair<SiftType, Boolean>>()


    val orderTabs by lazy { arrayListOf(OrderType.ORDER_HOT.orderName, OrderType.ORDER_LASTED.orderName) }
    var orderType = OrderType.ORDER_HOT


    // 列表相关
    val requestParams = hashMapOf("page" to "1", "pageSize" to "10")
    var listController: CementListController<PracticeInfoEntity>? = null
    /**
     * Current selections for each filter type; a null or empty list means that filter is not
     * applied.
     */
    val siftOriginalParams = hashMapOf<SiftType, List<SiftItem>?>()

    private var adBannerInfo: AdBannerInfo? = null
    val adBannerLiveData = SingleLiveEvent<AdBannerInfo?>()

    private var adBannerLoaded = false

    fun getSiftDisplayLabels(siftType: SiftType): String =
        siftOriginalParams[siftType]?.map { it.label }?.takeIf { !CollectionUtils.isEmpty(it) }?.joinToString() ?: siftType.siftName

    fun gioCompanyPaperItemClick(paperPractice: PracticeInfoEntity) {
        Gio.instance.track("companyPaperItemClick", buildTrackParams(paperPractice))
    }

    fun gioCompanyPaperItemView(item: PracticeInfoEntity?) {
        item?.let {
            val paramsMap = buildTrackParams(it)
            Gio.instance.track("companyPaperItemView", paramsMap)
        }
    }

    fun gioPageView() {
        // Tracks only while the owner is at least RESUMED; a null lifecycleOwner also skips
        // tracking.
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            val map = QuestionBankTrackHelper.getQuestionBankTrackMap(pageName(), pageName(), subTab?.hasMemberQuestions)
            Gio.instance.track("APPpageView", map)
        }
    }

    fun gioSiftSelected(siftType: SiftType) {
        // Any type other than SIFT_JOB reports the company selection.
        val name = if (siftType == SiftType.SIFT_JOB) {
            siftOriginalParams[SiftType.SIFT_JOB]?.map { it.label }
        } else {
            siftOriginalParams[SiftType.SIFT_COMPANY]?.map { it.label }
        }
        val params = hashMapOf(
            "questionBankType_var" to pageName(),
            "selectType_var" to siftType.siftName,
            "selectTypeName_var" to (name?.joinToString() ?: "")
        )
        Gio.instance.track("mstkSelect", params)
    }

    private fun ifQuery(): String {
        val siftByJob = siftOriginalParams[SiftType.SIFT_JOB]
        val siftByCompany = siftOriginalParams[SiftType.SIFT_COMPANY]
        // Gives "否" only when both lists are null or both are empty; any other mix, including one
        // null and one empty, gives "是".
        val haveQuery = if ((siftByJob == null && siftByCompany == null) || (siftByJob?.isEmpty() == true && siftByCompany?.isEmpty() == true)) {
            "否"
        } else "是"
        return haveQuery
    }

    private fun buildTrackParams(paperPractice: PracticeInfoEntity) = hashMapOf(
        "questionBankType_var" to pageName(),
        "questionBankcategory1_var" to careerJobId.toString(),
        "tabName_var" to orderType.orderName,
        "company_var" to (paperPractice.paperInfo?.companyTag?.name ?: ""),
        "ifQuery_var" to ifQuery(),
        "testPaperID_var" to (paperPractice.paperInfo?.paperId ?: "")
    )

    /**
     * Each card reports its clicks through gioCompanyPaperItemClick; a null record in the callback
     * is ignored.
     */
    private fun transModels(list: List<PracticeInfoEntity>): List<CementModel<*>> {
        val models = arrayListOf<CementModel<*>>()
        for (item in list) {
            models.add(
                PaperTypeItemModel(
                    entity = item,
                    paperType = subTab?.pageType,
                    sourceTag = "会员题单",
                    callback = { record, _ ->
                        record?.let {
                            this.gioCompanyPaperItemClick(it)
                        }
                    }
                )
            )
        }
        return models
    }

    fun companyIdsParams(): HashMap<String, String> {
        val companies = siftOriginalParams[SiftType.SIFT_COMPANY]?.map { it.value }
        // With no company selection this still sends an empty JSON array, "[]", rather than
        // leaving the key out.
        val ids = if (companies != null) JSONArray(companies).toString() else JSONArray().toString()
        return hashMapOf(
            "companyIds" to ids
        )
    }

    /**
     * Both branches suspend, so callers must run this inside a coroutine, as the launchApi block
     * in initListController does.
     */
    suspend fun fetchData(map: HashMap<String, String>) = if (type == CompanyPaperType.WRITEN) {
        mModel.getWrittenQuestionList(map)
    } else {
        mModel.getExpoundQuestionList(map)
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        // The controller drives paging: it calls dataFetcher with page and count, turns the
        // returned records into item models through transModels, and shows skeleton rows while it
        // loads.
        listController = CementListController
            .with<PracticeInfoEntity>(rv)
            .transModels {
                transModels(it)
            }
            .dataFetcher { page, count, success, error ->
                launchApi {
                    // The map is cleared first so that keys from an earlier request cannot carry
                    // over; this also replaces the starting page and pageSize values.
                    requestParams.clear()
                    requestParams["careerJob"] = careerJobId
                    requestParams["order"] = orderType.order.toString()
                    requestParams["page"] = "$page"
                    requestParams["pageSize"] = "$count"
                    // Jobs selected in the filter panel are sent when present. Otherwise a job id
                    // of zero or less is sent as an empty JSON array, meaning no job filter,
                    // rather than as a zero id.
                    val siftJobs = siftOriginalParams[SiftType.SIFT_JOB]?.map { it.value }
                    requestParams["jobIds"] = (if (!siftJobs.isNullOrEmpty()) JSONArray(siftJobs) else if (companyQuestionJobId > 0) JSONArray(listOf(companyQuestionJobId)) else JSONArray()).toString()
                    requestParams.putAll(companyIdsParams())
                    fetchData(requestParams)
                }.success {
                    // A null response body calls neither success nor error, so the controller gets
                    // no callback for that page.
                    it?.let {
                        if (page == 1) {
                            // Loading the first page resets the exposure counter for this page
                            // type to 0, and listExposure then counts from there.
                            PitManager.instance.updateLogMap(Gio.PageType.QUESTION_BANK_EXPOUND_LIST, 0)
                        }
                        success?.invoke(it.records, it.isRemain)
                    }
                }.fail {
                    // A missing error gives code 0, and a null message becomes the text "null"
                    // through Kotlin's nullable toString.
                    error?.invoke(it?.errorCode ?: 0, it?.message.toString())
                }.launch()
            }
            .emptyItem(null) { errorCode, _, emptyViewItemModel ->
                setNoDataState(errorCode, emptyViewItemModel)
            }
            .pageSize(30)
            .skeletonInfo(8, CompanyOriginalQuestionSkeletonItemModel::class.java)
            .build()
    }

    fun setNoDataState(
        errorCode: Int,
        emptyViewItemModel: CementModel<*>
    ) {
        (emptyViewItemModel as? EmptyViewItemModel)?.let {
            // Also returns when listController is null, because null != true.
            if (listController?.isDataEmpty() != true) return
            if (NetErrorHelper.instance.isNetError(errorCode)) {
                it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                it.setTitle(ValuesUtils.getString(R.string.error_common_network))
                it.setBtn(ValuesUtils.getString(R.string.reload)) {
                    // The reload button refreshes only the list, not the ad banner.
                    listController?.refreshData(true)
                }
            } else {
                it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                it.setTitle("暂无相关真题")
            }
        }
    }


    fun updateOrder(orderName: String) {
        // An unknown name falls back to ORDER_HOT instead of throwing.
        orderType = OrderType.values().firstOrNull { it.orderName == orderName } ?: OrderType.ORDER_HOT
        refresh()
    }

    fun pageName() = when (type) {
        CompanyPaperType.WRITEN -> "笔试真题"
        CompanyPaperType.INTERVIEW -> "面试真题"
        else -> ""
    }

    override fun onInit() {
        super.onInit()
        // When the arguments have no tab entry, subTab stays null; the page type and member flag
        // passed on are then null as well.
        argumentsBundle?.getParcelable<QuestionTabSubTab>("key_common_page_tab_data")?.let { subTab = it }
        // Bundle.getInt gives 0 for a missing key, so 0 or any negative id becomes "". For
        // example, 17 becomes "17".
        careerJobId = argumentsBundle?.getInt("careerJobId").takeIf { (it ?: 0) > 0 }?.toString() ?: ""
        companyQuestionJobId = argumentsBundle?.getInt("companyQuestionJobId") ?: 0
        // Any pageType other than the interview identity, including a missing one, gives WRITEN.
        type = if (argumentsBundle?.getString("pageType") == QuestionBankV3PagerEnum.COMPANY_PAPER_INTERVIEW.identity) {
            CompanyPaperType.INTERVIEW
        } else {
            CompanyPaperType.WRITEN
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        PageStackTracker.instance.peekPage().pageName = pageName()
        gioPageView()
        // The banner is reloaded on each resume, as well as on each refresh.
        loadAdBanner()
    }

    fun loadAdBanner() {
        // The ad position depends only on the page type.
        val advPos = if (type == CompanyPaperType.WRITEN) 2 else 3
        launchApi {
            IntelligentBankApi.SERVICE_HOLDER.service().getAdBannerInfo(advPos)
        }.success {
            adBannerInfo = it
            adBannerLoaded = true
            adBannerLiveData.value = it
        }.fail {
            // On failure the cached banner is cleared and observers receive null, which is also
            // marked as loaded.
            adBannerInfo = null
            adBannerLoaded = true
            adBannerLiveData.value = null
        }.launch()
    }


    override fun processLogic() {
        super.processLogic()

        refresh()
    }

    fun refresh() {
        listController?.refreshData(true)

        loadAdBanner()
    }

    override var registerEventBus: Boolean
        get() = eventBusEnabled
        set(value) {
            eventBusEnabled = value
        }

    @Subscribe
    fun onEvent(event: EventMessage) {
        val jsonParams: String? = event.params as? String
        when (event.eventName) {
            "onInterviewQBJobFilterSelected" -> {
                if (curPageOpenFilter) {
                    curPageOpenFilter = false
                    val type = SiftType.SIFT_JOB
                    siftOriginalParams[type] = JsonUtils.fromJson(jsonParams)
                    // The Boolean tells the UI whether this filter now has any selection; a null
                    // parse result counts as none.
                    updateSiftUI.value = Pair(type, siftOriginalParams[type].isNullOrEmpty().not())
                    gioSiftSelected(type)
                    // refresh reloads from page 1 with the new selection, because the dataFetcher
                    // reads siftOriginalParams on every request.
                    refresh()
                }
            }
            "onInterviewQBCompanyFilterSelected" -> {
                if (curPageOpenFilter) {
                    curPageOpenFilter = false
                    val type = SiftType.SIFT_COMPANY
                    siftOriginalParams[type] = JsonUtils.fromJson(jsonParams)
                    updateSiftUI.value = Pair(type, siftOriginalParams[type].isNullOrEmpty().not())
                    gioSiftSelected(type)
                    refresh()
                }
            }
        }
    }

    /**
     * 打开职位或公司筛选面板，并带上当前已选项
     */
    fun showSiftBord(siftType: SiftType) {
        // The panel receives the current selection for that type, or an empty array when nothing
        // is selected.
        val selectedList = if (siftType == SiftType.SIFT_JOB) {
            siftOriginalParams[SiftType.SIFT_JOB] ?: emptyList()
        } else {
            siftOriginalParams[SiftType.SIFT_COMPANY] ?: emptyList()
        }
        // This flag must be set before the panel opens, or onEvent will ignore the selection the
        // panel sends back.
        curPageOpenFilter = true

        startHybridPage(
            siftType.path, hashMapOf(
                "jobId" to careerJobId,
                "selected" to JSONArray(selectedList).toString()
            ), extra = WebPageOptions.Builder()
                .hideTitle(true)
                .openModel(NCWebConstants.OpenModel.PANEL).get()
        )
    }


    fun listExposure(item: RecyclerViewExposureHelper.ExposureItemData) {
        val list = listController?.dataList
        // Counts items from one past the last recorded position up to the visible one. For
        // example, if startPit returns 2 and item.position is 5, indexes 3 to 5 are tracked; the
        // range is empty when pit is greater than position.
        val pit = PitManager.instance.startPit(Gio.PageType.QUESTION_BANK_EXPOUND_LIST) + 1
        val range = IntRange(pit, item.position)
        for (i in range) {
            // Indexes beyond the loaded data are skipped, and each item that is tracked moves the
            // recorded position forward by one.
            if (!list.isNullOrEmpty() && list.size > i) {
                (list[i] as? PracticeInfoEntity)?.let {
                    gioCompanyPaperItemView(it)
                    PitManager.instance.addPit(Gio.PageType.QUESTION_BANK_EXPOUND_LIST)
                }
            }
        }
    }
}
