/*
 * Backs a paged list of practice papers that can be narrowed by job category, sort order and job
 * or company filter selections. On resume it loads job categories once, and assigning
 * `currentJobCategory` publishes the category and reloads the list. The list controller's data
 * fetcher rebuilds `requestParams` from the category, order, page and filter selections on every
 * page request, then hands them to the subclass's `fetchData`. Filter panels are opened through
 * `showSiftBord`, which sets `curPageOpenFilter`; the chosen items come back as EventBus messages
 * to `onEvent`, which only accepts them while that flag is set, stores them and refreshes.
 * `initListController` must run first, since every refresh goes through `listController`.
 */
package com.elvovel.app.ncquestionbank.common.viewmodel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONArray
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.PageListController
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncquestionbank.common.CompanyPaperType
import com.elvovel.app.ncquestionbank.common.OrderType
import com.elvovel.app.ncquestionbank.common.SiftType
import com.elvovel.app.ncquestionbank.common.entity.ExpoundJobCategories
import com.elvovel.app.ncquestionbank.common.entity.JobCategory
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.ncquestionbank.common.entity.SiftItem
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BaseRepository
import unnamed.ErrorCodeUtils
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import unnamed.EventMessage
import unnamed.WebPageOptions as HybridPageConfig
import unnamed.LoginStateManager as LoginManager
import unnamed.PageRecords
import unnamed.PageStackManager
import unnamed.PaperPracticeItemModel
import unnamed.SelectableItem
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import org.greenrobot.eventbus.Subscribe
import com.google.gson.reflect.TypeToken

/**
 * Subclasses supply the paper type and both fetch calls, and may override `saveJobCategory` and
 * `pageName`, which feeds every tracking event and the page stack entry.
 */
abstract class BaseQuestionListViewModel(app: Application) : NCBaseViewModel<BaseRepository>(app) {
    abstract val type: CompanyPaperType

    val jobCategoriesLiveData = SingleLiveEvent<ExpoundJobCategories?>()

    /* 当前岗位 */
    val updateJobCategoriesLiveData = SingleLiveEvent<JobCategory?>()

    /**
     * Every assignment, including one with the same value, emits the category and reloads the
     * list; before `initListController` has run, the reload does nothing.
     */
    var currentJobCategory: JobCategory? = null
        set(value) {
            field = value
            updateJobCategoriesLiveData.value = value
            refresh()
        }

    /**
     * Stays null until `initListController` runs, so `refresh`, `setNoDataState` and
     * `listExposure` silently do nothing until then.
     */
    var listController: PageListController<PaperPracticeEntity>? = null

    /**
     * Set only by `showSiftBord` and cleared by `onEvent`, so a filter result is applied once and
     * only after this page opened the panel.
     */
    var curPageOpenFilter = false

    /* 显示分类弹框 */
    val showCategorySelectSheet = SingleLiveEvent<Boolean>()
    /**
     * The boolean is true only when the stored selection for that filter type is non-empty.
     */
    val updateSiftUI = SingleLiveEvent<Pair<SiftType, Boolean>>()

    /* 当前排序类型 */
    var orderType: OrderType = OrderType.ORDER_HOT
    val orderTabs by lazy {
        arrayListOf(
            OrderType.ORDER_HOT.orderName,
            OrderType.ORDER_LASTED.orderName
        )
    }
    /**
     * The starting values are never sent as they are, because the data fetcher clears and refills
     * this shared map before every page request.
     */
    val requestParams = hashMapOf<String, String>(
        "page" to "1",
        "pageSize" to "10"
    )
    /**
     * A null or an empty list both mean no filter is applied for that type.
     */
    val siftOriginalParams = HashMap<SiftType, List<SiftItem>?>()

    abstract suspend fun fetchJobCategories(): NCBaseResponse<ExpoundJobCategories>?

    abstract suspend fun fetchData(params: HashMap<String, String>): NCBaseResponse<PageRecords<PaperPracticeEntity>>?

    open fun saveJobCategory(categoryId: Int?) {}

    /**
     * Each entity becomes one item model whose click callback reports a click event for that
     * paper.
     */
    private fun transModels(dataList: List<PaperPracticeEntity>) = arrayListOf<CementModel<*>>().apply {
        dataList.forEach { paperPractice ->
            PaperPracticeItemModel(
                paperPractice, type
            ) { paperBean, _ ->
                paperBean?.let { gioCompanyPaperItemClick(it) }
            }.run {
                add(this)
            }
        }
    }

    /**
     * A null response body leaves both the category and `jobCategoriesLiveData` unset, so the next
     * `onResume` fetches again; a failure sets the fallback category but not the live data, so it
     * also retries on resume.
     */
    fun getJobCategories() {
        launchApi { fetchJobCategories() }
            .success {
                it?.let {
                    // Assigning here reloads the list before the categories are published on the
                    // next line.
                    currentJobCategory = it.defaultJob ?: ExpoundJobCategories.defaultJobCategory()
                    jobCategoriesLiveData.value = it
                    // The check is against false, so a null `hasDefaultJob` does not open the
                    // picker, and the picker only opens for a logged-in user.
                    if (it.hasDefaultJob == false) {
                        if (LoginManager.isLogin) {
                            showCategorySelectSheet.value = true
                        }
                    }
                }
            }
            .fail {
                currentJobCategory = ExpoundJobCategories.defaultJobCategory()
            }
            .finish {
                gioPageView()
            }
            .showLoading(true)
            .launch()
    }

    fun getLastedJobCategories() = jobCategoriesLiveData.value?.careerJobSelectors

    /**
     * Returns null until categories have loaded; a category with no name is shown as an empty
     * label.
     */
    fun getJobCategoryChooseList(): ArrayList<SelectableItem>? {
        return getLastedJobCategories()?.map {
            SelectableItem(
                showName = it.name ?: "",
                data = it
            )
        }?.run {
            ArrayList(this)
        }
    }

    /**
     * A new category discards both filter selections and resets both filter labels before the
     * assignment reloads the list; with a null argument, only the current id is saved.
     */
    fun selectedCategory(category: JobCategory? = null) {
        category?.let {
            siftOriginalParams.clear()
            updateSiftUI.value = Pair(SiftType.SIFT_JOB, false)
            updateSiftUI.value = Pair(SiftType.SIFT_COMPANY, false)
            currentJobCategory = it
        }
        saveJobCategory(currentJobCategory?.id)
    }

    /**
     * Both keys are always present: each holds a JSON array of the selected items' values, or "[]"
     * when that filter has no selection.
     */
    internal fun buildSiftRequestParams(): HashMap<String, String> {
        val jobParams = siftOriginalParams[SiftType.SIFT_JOB]?.map { it.value }
        val companyParams = siftOriginalParams[SiftType.SIFT_COMPANY]?.map { it.value }
        return hashMapOf<String, String>(
            Pair("jobIds", jobParams?.let { JSONArray(it).toString() } ?: JSONArray().toString()),
            Pair("companyIds", companyParams?.let { JSONArray(it).toString() } ?: JSONArray().toString())
        )
    }

    /**
     * For example, selected labels A and B give "A, B", because `joinToString` uses a comma and
     * space by default; no selection falls back to the filter's own name.
     */
    fun getSiftDisplayLabels(siftType: SiftType): String {
        val displayName = (siftOriginalParams[siftType]?.map { it.label })
        val name = if (CollectionUtils.isEmpty(displayName)) {
            siftType.siftName
        } else {
            displayName?.joinToString() ?: siftType.siftName
        }
        return name
    }

    /**
     * 初始化列表
     */
    fun initListController(rv: LoadMoreRecyclerView) {
        // `pageSize(30)` below decides the page size that reaches the request, not the "10" in the
        // initial `requestParams`.
        listController = PageListController.with<PaperPracticeEntity>(rv).apply {
            transModels {
                transModels(it)
            }
            dataFetcher { page, pageSize, onSuccess, onFail ->
                launchApi {
                    // Clearing first drops keys from the previous request; with no category,
                    // `careerJob` is sent as "0".
                    requestParams.clear()
                    requestParams["careerJob"] = currentJobCategory?.id?.toString() ?: "0"
                    requestParams["order"] = orderType.order.toString()
                    requestParams["page"] = page.toString()
                    requestParams["pageSize"] = pageSize.toString()
                    requestParams.putAll(buildSiftRequestParams())
                    fetchData(requestParams)
                }
                    .success {
                        it?.let {
                            // 首页时重置pageIndex
                            if (page == 1) {
                                PitManager.updateLogMap(Gio.PageType.QUESTION_BANK_EXPOUND_LIST, 0)
                            }
                            // When the response body is null, neither `onSuccess` nor `onFail` is
                            // called.
                            onSuccess?.invoke(it.records, it.isRemain)
                        }
                    }
                    .fail {
                        onFail?.invoke(it?.errorCode ?: 0, it?.message.toString())
                    }
                    .launch()
            }
            pageSize(30)
            skeletonInfo(8, CompanyOriginalQuestionSkeletonItemModel::class.java)
            // The controller's first callback argument is passed on as the error code.
            emptyItem(null) { p, _, item ->
                setNoDataState(p, item)
            }
        }.build()
    }

    /**
     * Acts only when the item is an `EmptyViewItemModel` and the list holds no data; a network
     * error gets a reload button that fetches the categories again, and that reassigns the
     * category and so reloads the list.
     */
    fun setNoDataState(ec: Int, emptyViewItemModel: CementModel<*>) {
        val emptyItem = (emptyViewItemModel as? EmptyViewItemModel)
        if (emptyItem != null && listController?.isDataEmpty() == true) {
            if (ErrorCodeUtils.isNetError(ec)) {
                emptyItem.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                emptyItem.setTitle(ValuesUtils.getString(R.string.error_common_network))
                emptyItem.setBtn(ValuesUtils.getString(R.string.reload)) {
                    // 刷新
                    getJobCategories()
                }
            } else {
                emptyItem.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                emptyItem.setTitle("暂无相关真题")
            }
        }
    }

    fun refresh() {
        listController?.refreshData(true)
    }

    /**
     * Reports every position from one after the stored exposure counter up to the visible
     * position. For example, with the counter at 2 and position 5, items 3, 4 and 5 are tracked.
     * Only paper entities advance the counter, and the loop stops early when the list is missing
     * or shorter than the position.
     */
    fun listExposure(item: RecyclerViewExposureHelper.ExposureItemData) {
        (listController?.dataList as? ArrayList<*>).also {
            var currPosition = (PitManager.startPit(Gio.PageType.QUESTION_BANK_EXPOUND_LIST) + 1..item.position)
            while (currPosition.first <= currPosition.last) {
                if (it == null || it.isEmpty() || it.size <= currPosition.first) {
                    return
                }

                (it[currPosition.first] as? PaperPracticeEntity)?.let {
                    gioCompanyPaperItemView(it)
                    PitManager.addPit(Gio.PageType.QUESTION_BANK_EXPOUND_LIST)
                }
                if (currPosition.first == currPosition.last) return
                currPosition = currPosition.first + 1..currPosition.last
            }
        }
    }

    /**
     * The parameter is used only if it is a String; any other value becomes a null JSON input to
     * the parser.
     */
    @Subscribe
    fun onEvent(event: EventMessage) {
        event.params.let { params ->
            (params as? String)
        }.also { json ->
            when (event.eventName) {
                "onInterviewQBJobFilterSelected" -> {
                    // This ignores results from panels this page did not open, and clearing the
                    // flag ensures that a repeated event is not applied twice.
                    if (!curPageOpenFilter) return
                    curPageOpenFilter = false
                    SiftType.SIFT_JOB.let {
                        // The parsed list replaces the previous selection for that filter, and
                        // then the label state, tracking and reload follow.
                        siftOriginalParams[it] = JsonUtils.fromJson<List<SiftItem>>(
                            json,
                            object : TypeToken<List<SiftItem>>() {}.type
                        )
                        updateSiftUI.value = Pair(it, !siftOriginalParams[it].isNullOrEmpty())
                        gioSiftSelected(it)
                        refresh()
                    }
                }

                "onInterviewQBCompanyFilterSelected" -> {
                    if (!curPageOpenFilter) return
                    curPageOpenFilter = false
                    SiftType.SIFT_COMPANY.let {
                        siftOriginalParams[it] = JsonUtils.fromJson<List<SiftItem>>(
                            json,
                            object : TypeToken<List<SiftItem>>() {}.type
                        )
                        updateSiftUI.value = Pair(it, !siftOriginalParams[it].isNullOrEmpty())
                        gioSiftSelected(it)
                        refresh()
                    }
                }
            }
        }
    }

    /**
     * Categories are requested only while none have been published, and the current page's name is
     * written onto the top of the page stack on each resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (jobCategoriesLiveData.value == null) {
            getJobCategories()
        }
        PageStackManager.peekPage().pageName = pageName()
        gioPageView()
    }

    open fun pageName(): String = ""

    /**
     * Returns "否" only when both selections are absent or both are empty; any other combination,
     * including one absent and one empty, returns "是".
     */
    private fun buildIfQueryValue() = let {
        val list2 = siftOriginalParams[SiftType.SIFT_JOB]
        val list3 = siftOriginalParams[SiftType.SIFT_COMPANY]
        if ((list2 == null && list3 == null) ||
            ((list2?.isEmpty() == true) && (list3?.isEmpty() == true))
        ) {
            "否"
        } else {
            "是"
        }
    }

    /**
     * These are the shared parameters for both the paper click and paper exposure events.
     */
    private fun buildGioParams(paperPractice: PaperPracticeEntity): java.util.HashMap<String, String> {
        return hashMapOf(
            Pair("questionBankType_var", pageName()),
            Pair(
                "questionBankcategory1_var",
                currentJobCategory?.name ?: ""
            ),
            Pair("tabName_var", orderType.orderName),
            Pair(
                "company_var",
                paperPractice.paperInfo?.companyTag?.name ?: ""
            ),
            Pair("ifQuery_var", buildIfQueryValue()),
            Pair(
                "testPaperID_var",
                paperPractice.paperInfo?.paperId ?: ""
            )
        )
    }

    /**
     * The labels sent are those of the selected filter type, joined as in `getSiftDisplayLabels`,
     * or an empty string when none are stored.
     */
    fun gioSiftSelected(siftType: SiftType) {
        val labels = if (siftType == SiftType.SIFT_JOB) {
            siftOriginalParams[SiftType.SIFT_JOB]?.map { it.label }
        } else {
            siftOriginalParams[SiftType.SIFT_COMPANY]?.map { it.label }
        }
        Gio.track(
            "mstkSelect", hashMapOf(
                Pair("questionBankType_var", pageName()),
                Pair("selectType_var", siftType.siftName),
                Pair("selectTypeName_var", labels?.joinToString() ?: "")
            )
        )
    }

    /**
     * A page view is tracked only while the lifecycle is at least RESUMED; a null category or
     * category name reaches the `return` inside the map and skips the event entirely.
     */
    fun gioPageView() {
        // 处于前台才打点pv
        lifecycleOwner?.lifecycle?.let {
            if (it.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                Gio.track(
                    "APPpageView", hashMapOf(Pair("pageName_var", pageName()),
                        Pair("questionBankType_var", pageName()),
                        Pair(
                            "questionBankcategory1_var",
                            currentJobCategory?.name ?: return
                        ))
                )
            }
        }
    }

    fun gioCompanyPaperItemClick(paperPractice: PaperPracticeEntity) {
        Gio.track("companyPaperItemClick", buildGioParams(paperPractice))
    }

    fun gioCompanyPaperItemView(paperPractice: PaperPracticeEntity?) {
        paperPractice?.let {
            Gio.track("companyPaperItemView", buildGioParams(it))
        }
    }

    /**
     * An unknown tab name falls back to ORDER_HOT, and the list always reloads.
     */
    fun updateOrder(orderName: String) {
        orderType = OrderType.values().find { it.orderName == orderName } ?: OrderType.ORDER_HOT
        refresh()
    }

    /**
     * The panel receives the current selection as a JSON array and the current job id, or 0 when
     * there is none, as a panel without a title.
     */
    fun showSiftBord(siftType: SiftType) {
        val items = if (siftType == SiftType.SIFT_JOB) {
            siftOriginalParams[SiftType.SIFT_JOB] ?: emptyList()
        } else {
            siftOriginalParams[SiftType.SIFT_COMPANY] ?: emptyList()
        }
        curPageOpenFilter = true
        startHybridPage(
            siftType.path,
            hashMapOf(
                "jobId" to (currentJobCategory?.id ?: 0),
                "selected" to JSONArray(items).toString()
            ),
            extra = HybridPageConfig.Builder().hideTitle(true).openModel(NCWebConstants.OpenModel.PANEL).get()
        )
    }

    /**
     * Keeping this true lets `onEvent` receive the filter results.
     */
    override var registerEventBus = true
}
