/*
 * Loads the blocked-question list page by page and turns each entry into a list row.
 * initListController builds a CementListController that fetches pages through the API, maps each
 * QuestionParam to a BanAndAnswerQuestionItemModel, shows skeleton rows while loading and fills in
 * the empty view. The controller and totalCount are shared state. Each successful fetch updates
 * totalCount, which row clicks then read. A DeleteAnswerEvent received through EventBus removes
 * the matching row from the controller's data.
 */
package com.elvovel.app.ncquestionbank.intelligent.settings.ban

import android.app.Application
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.BanAndAnswerQuestionItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.BanAndAnswerQuestionItemModel.ViewHolder
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.BanAndAnswerQuestionSkeletonItemModel
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent
import com.elvovel.app.ncquestionbank.intelligent.settings.entity.QuestionParam
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.router.app.service.APPQuestionBankService
import unnamed.BankPageState
import unnamed.IntelligentBanAndAnswerApi
import unnamed.NetworkErrorUtil
import unnamed.ServiceHub
import org.greenrobot.eventbus.Subscribe
import com.immomo.framework.cement.eventhook.OnClickEventHook

class IntelligentBanSettingViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Holds the total reported by the last successful fetch and is passed to the question screen
     * on click. It stays 0 until a fetch succeeds.
     */
    private var totalCount = 0

    /**
     * One empty-view model is handed to the controller and reused, and setNoDataState changes its
     * fields in place.
     */
    private val emptyItem = EmptyViewItemModel()

    /**
     * Stays null until initListController runs, so refresh and onEvent do nothing before then.
     */
    var listController: CementListController<QuestionParam>? = null

    override var registerEventBus = true

    private fun configAdapter(adapter: CementAdapter?) {
        // Attaches a click hook to each row's root view. If the adapter is null, no hook is added.
        adapter?.addEventHook(object : OnClickEventHook<ViewHolder>(ViewHolder::class.java) {
            override fun onBindMany(viewHolder: ViewHolder): MutableList<View> {
                return mutableListOf(viewHolder.mBinding.root)
            }
            override fun onClick(view: View, viewHolder: ViewHolder, position: Int, model: CementModel<*>) {
                // Only BanAndAnswerQuestionItemModel rows open the question screen, with the row's
                // adapter position and the current totalCount. If no service provider is found,
                // the click does nothing.
                when (model) {
                    is BanAndAnswerQuestionItemModel -> {
                        ServiceHub.getServiceProvider(APPQuestionBankService::class.java)?.launchQuestionTerminal(
                            view.context,
                            9,
                            position,
                            totalCount,
                            "屏蔽的题目",
                            "屏蔽的题目"
                        )
                    }
                }
            }
        })
    }

    private fun setNoDataState(requestCode: Int, baseModel: CementModel<*>) {
        val empty = baseModel as? EmptyViewItemModel
        empty?.apply {
            // The empty view is changed only when the list holds no data. A network error shows
            // the no-network tip with a reload button that calls refresh, and any other code shows
            // the no-data title.
            if (listController?.isDataEmpty() == true) {
                if (NetworkErrorUtil.isNetError(requestCode)) {
                    errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                    title = ValuesUtils.getString(R.string.error_common_network)
                    setBtn(ValuesUtils.getString(R.string.reload)) {
                        refresh()
                    }
                } else {
                    errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                    title = "暂无屏蔽的题目"
                }
            }
        }
    }

    private fun transModels(list: List<QuestionParam>): MutableList<CementModel<*>> {
        val baseModelList = mutableListOf<CementModel<*>>()
        // Input order is kept, one row per entry, and an empty input gives an empty list.
        if (list.isNotEmpty()) {
            list.forEach {
                BanAndAnswerQuestionItemModel(it).also {
                    baseModelList.add(it)
                }
            }
        }
        return baseModelList
    }

    override fun buildView() {
        super.buildView()
        // Sets the no-data title before any load has happened.
        emptyItem.param.title = "暂无屏蔽的题目"
    }

    fun initListController(
        rv: LoadMoreRecyclerView,
        rf: NCRefreshLayout
    ) {
        listController = CementListController.with<QuestionParam>(rv)
            .adapterConfig({
                configAdapter(it)
            })
            .transModels(
                {
                    transModels(it)
                }
            )
            .dataFetcher(
                { page, coroutineTag, onSuccess, onFailed ->
                    launchApi {
                        IntelligentBanAndAnswerApi.service().getBanQuestionList(page)
                    }
                        .success {
                            it?.apply {
                                // There are more pages while curPage < totalPage. For example,
                                // page 2 of 3 gives true and page 3 of 3 gives false.
                                this@IntelligentBanSettingViewModel.totalCount = it.totalCount
                                onSuccess?.invoke(
                                    it.questions,
                                    curPage < totalPage,
                                )
                            }
                        }
                        .fail {
                            // A missing error gives code 0, and a null message becomes the string
                            // "null" through Kotlin's nullable toString.
                            onFailed?.invoke(it?.errorCode ?: 0, it?.message.toString())
                        }.launch()
                }
            )
            .emptyItem(
                emptyItem,
                { requestCode, message, baseModel ->
                    setNoDataState(requestCode, baseModel)
                },
            )
            .skeletonInfo(8, BanAndAnswerQuestionSkeletonItemModel::class.java)
            .bindRefreshLayout(rf)
            .build()
    }

    // 从列表中移除被删除的题目
    @Subscribe
    fun onEvent(deleteAnswerEvent: DeleteAnswerEvent) {
        // The event's numeric questionId is compared as a string with each item id, so questionId
        // 42 matches id "42". Only the first match is removed.
        listController?.also { controller ->
            controller.dataList.find {
                it.id == deleteAnswerEvent.questionId?.toString()
            }?.also { questionItem ->
                controller.removeData(questionItem)
            }
        }
    }

    fun refresh() {
        // Called for the first load and by the empty view's reload button.
        listController?.refreshData(true)
    }
}
