/*
 * Loads the civil question list for one tab and job id, and turns each entry into a row whose
 * child tags start a practice paper. onInit reads the tab and job id from the arguments.
 * initListController builds a ListController that calls getDataFetcher and maps results through
 * dataToItemModels, and processLogic or refresh then asks that controller to reload. onResume
 * records a page view, and a tag click requires login before building a paper in the way the tab's
 * beginPracticeType selects.
 */
package com.elvovel.app.ncquestionbank.civil

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nc_core.framework.page.ListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.civil.entity.TilingQuestionItemVO
import com.elvovel.app.ncquestionbank.civil.itemView.CivilBankItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import com.elvovel.app.ncquestionbank.common.entity.QuestionMakePaperType
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab
import unnamed.BankPageState
import unnamed.PaperMakeHelper
import unnamed.PathTracker
import unnamed.QuestionApi
import unnamed.QuestionBankPagerHelper
import unnamed.QuestionBankTrackHelper
import unnamed.ServiceRouter

class CivilBankViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {

    var questionTabSubTab: QuestionTabSubTab? = null
    var questionJobId: Int? = null

    lateinit var listController: ListController<TilingQuestionItemVO>

    fun initListController(rv: LoadMoreRecyclerView, context: Context) {
        // Must be called before refresh, since listController is lateinit; the context is captured
        // by the mapper and passed to PaperMakeHelper on later clicks.
        listController = ListController.with<TilingQuestionItemVO>(rv)
            .dataFetcher(::getDataFetcher)
            .transModels { dataToItemModels(context, it) }
            .skeletonInfo(8, CompanyOriginalQuestionSkeletonItemModel::class.java)
            .build()
    }

    override fun onInit() {
        super.onInit()
        (argumentsBundle?.getParcelable<QuestionTabSubTab>("key_common_page_tab_data") as? QuestionTabSubTab)?.let {
            questionTabSubTab = it
        }
        // getInt yields 0 when the key is absent, so this is null only when there is no arguments
        // bundle.
        questionJobId = argumentsBundle?.getInt("questionJobId")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        PathTracker.apply {
            peekPage().pageName = "题库"
            // No event is sent unless the owner is at least RESUMED; a null owner gives null, not
            // true, and is skipped.
            if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                Gio.track(
                    "APPpageView",
                    QuestionBankTrackHelper.getQuestionBankTrackMap(
                        peekPage().pageName,
                        questionTabSubTab?.name ?: "",
                        questionTabSubTab?.hasMemberQuestions
                    )
                )
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        refresh()
    }

    fun refresh() {
        listController.refreshData()
    }

    private fun getDataFetcher(
        pageSize: Int,
        cursor: Int,
        done: ((List<TilingQuestionItemVO>, Boolean) -> Unit)?,
        error: ((Int, String?) -> Unit)?
    ) {
        launchApi {
            // The request sends only the tab's pageType and the job id, so the page size and
            // cursor from the controller do not change what is fetched.
            QuestionApi.service().getCivilQuestionList(
                questionTabSubTab?.pageType,
                questionJobId
            )
        }.success { response ->
            val data = response?.result.orEmpty()
            // A null response or result is delivered as an empty list, and the second argument is
            // always false.
            done?.invoke(data, false)
        }.fail {
            // A missing error object is reported as code 0 with a null message.
            error?.invoke(it?.errorCode ?: 0, it?.errorMsg)
        }.launch()
    }

    private fun dataToItemModels(
        context: Context,
        dataList: List<TilingQuestionItemVO>
    ): List<CivilBankItemModel> {
        val itemModels = ArrayList<CivilBankItemModel>()
        dataList.forEach { vo ->
            itemModels.add(CivilBankItemModel(vo) { childTagVo ->
                // Start practising the clicked item once the user is logged in
                ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                    // Any beginPracticeType other than the two listed, including null, makes the
                    // click do nothing.
                    when (questionTabSubTab?.beginPracticeType) {
                        QuestionMakePaperType.EXIST_PAPER.value -> {
                            PaperMakeHelper.makePaperByExistPaper(
                                context,
                                childTagVo.id.toString(),
                                questionTabSubTab?.pageType
                            )
                        }
                        QuestionMakePaperType.ACKNOWLEDGE.value -> {
                            // The job id and tab come from QuestionBankPagerHelper's current tab
                            // rather than this view model; with no current tab they fall back to
                            // "0" and empty strings.
                            PaperMakeHelper.makePaperByAcknowledge(
                                context,
                                setOf(childTagVo.id.toString()),
                                (QuestionBankPagerHelper.INSTANCE.currentTab?.questionJobId ?: 0).toString(),
                                QuestionBankPagerHelper.INSTANCE.currentTab?.l3Tab?.tabId?.toString() ?: "",
                                QuestionBankPagerHelper.INSTANCE.currSubQuestionTab?.pageType ?: ""
                            )
                        }
                        else -> {}
                    }
                }
            })
        }
        return itemModels
    }
}
