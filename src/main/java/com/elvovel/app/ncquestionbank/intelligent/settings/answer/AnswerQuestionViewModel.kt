/*
 * Shows a paged list of the questions one user has answered. buildView reads the target uid and
 * user name from the launch intent. initListController then builds a CementListController that
 * fetches pages from IntelligentBanAndAnswerApi for that uid, turns each QuestionParam into a row
 * model and shows skeleton rows while loading. The fetch lambda reads mUid when each request runs,
 * so buildView must set it before the first fetch. totalCount from the latest page is shared with
 * the click hook, and a DeleteAnswerEvent subscription removes the matching row locally.
 */
package com.elvovel.app.ncquestionbank.intelligent.settings.answer

import android.app.Application
import android.text.TextUtils
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.BanAndAnswerQuestionItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.BanAndAnswerQuestionSkeletonItemModel
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent
import com.elvovel.app.ncquestionbank.intelligent.settings.entity.QuestionParam
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.router.app.service.APPQuestionBankService
import unnamed.BankPageState
import unnamed.IntelligentBanAndAnswerApi
import unnamed.NetErrorHelper
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import com.immomo.framework.cement.eventhook.OnClickEventHook

class AnswerQuestionViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {
    var listController: CementListController<QuestionParam>? = null
    /**
     * Overwritten with the server total on each successful page load and passed to the question
     * terminal on click; it stays 0 until the first page loads.
     */
    private var totalCount = 0
    // 是否注册 EventBus
    override var registerEventBus: Boolean = true
    /**
     * One instance is handed to the controller and changed in place by setNoDataState, so its
     * title and button persist between empty states.
     */
    private val emptyItem = EmptyViewItemModel()
    var mUid: Long? = 0 // 作者uid
    var mUserName: String? = "" // 作者名称
    var isMySelf: Boolean? = false // 是否为登录用户

    private fun configAdapter(adapter: CementAdapter?) {
        // Binds the whole row root, so a tap anywhere on the row opens the question terminal,
        // passing the tapped position, totalCount and the author uid.
        adapter?.addEventHook(object: OnClickEventHook<BanAndAnswerQuestionItemModel.ViewHolder>(BanAndAnswerQuestionItemModel.ViewHolder::class.java) {

            override fun onBindMany(viewHolder: BanAndAnswerQuestionItemModel.ViewHolder): MutableList<View> {
                return mutableListOf(viewHolder.mBinding.root)
            }

            override fun onClick(view: View, viewHolder: BanAndAnswerQuestionItemModel.ViewHolder, i: Int, model: CementModel<*>) {
                if (model is BanAndAnswerQuestionItemModel) {
                    // If no service provider is registered, the call is skipped and the tap does
                    // nothing.
                    ServiceRouter.getServiceProvider(APPQuestionBankService::class.java)?.launchQuestionTerminal(
                        view.context,
                        3,
                        i,
                        totalCount,
                        "回答",
                        "回答",
                        mUid
                    )
                }
            }
        })
    }

    private fun transModels(list: List<QuestionParam>): List<CementModel<*>> {
        return ArrayList<CementModel<*>>().apply {
            if (list.isNotEmpty()) {
                list.forEach {
                    add(BanAndAnswerQuestionItemModel(it))
                }
            }
        }
    }

    /**
     * Acts only when the controller holds no data and the given item is an EmptyViewItemModel. A
     * network error code gets a reload button wired to refresh(), and any other code shows the
     * no-data text.
     */
    private fun setNoDataState(i: Int, item: CementModel<*>?) {
        val emptyItem = item as? EmptyViewItemModel
        listController?.let {
            if (it.isDataEmpty() && emptyItem != null) {
                if (NetErrorHelper.isNetError(i)) {
                    emptyItem.errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                    emptyItem.title = ValuesUtils.getString(R.string.error_common_network)
                    emptyItem.setBtn(ValuesUtils.getString(R.string.reload)) {
                        refresh()
                    }
                } else {
                    emptyItem.errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                    emptyItem.title = "暂无回答的问题"
                }
            }
        }
    }

    override fun buildView() {
        super.buildView()
        // getLongExtra returns 0 when "uid" is absent; mUid becomes null only if there is no
        // intent at all.
        mUid = getArgumentsIntent()?.getLongExtra("uid", 0)
        mUserName = getArgumentsIntent()?.getStringExtra("userName")
        // isMySelf is only ever set to true here and is never reset to false.
        if (UserInfoManager2.isLogin() && mUid == UserInfoManager2.getUserId()) {
            isMySelf = true
        }
        emptyItem.param.title = "暂无回答的问题"
    }

    fun getTitleBarName(): String {
        // The user's name is used only when it is non-empty and the uid differs from the logged-in
        // user. Otherwise the "my" title is shown, even for another user whose name is missing.
        if (!TextUtils.isEmpty(mUserName) && mUid != UserInfoManager2.getUserId()) {
            return "$mUserName" + "回答的问题"
        } else {
            return "我回答的问题"
        }
    }

    fun initListController(rv: LoadMoreRecyclerView, rf: NCRefreshLayout) {
        listController = CementListController.with<QuestionParam>(rv)
            .adapterConfig { adapter -> configAdapter(adapter) }
            .transModels { list -> transModels(list) }
            .dataFetcher { page, size, onSuccess, onFail ->
                launchApi {
                    IntelligentBanAndAnswerApi.service().getAnswerQuestionList(mUid, page)
                }.success { httpData ->
                    httpData?.let {
                        totalCount = it.totalCount
                        // hasMore is curPage < totalPage, so page 2 of 3 allows loading more, and
                        // page 3 of 3 stops. A null response calls neither callback.
                        onSuccess?.invoke(it.questions, it.curPage < it.totalPage)
                    }
                }.fail { error ->
                    onFail?.invoke(error?.errorCode ?: 0, error?.message.toString())
                }.launch()
            }
            .emptyItem(emptyItem) { i, s, item ->
                setNoDataState(i, item)
            }
            .bindRefreshLayout(rf)
            .skeletonInfo(
                8,
                BanAndAnswerQuestionSkeletonItemModel::class.java
            ).build()
    }

    /**
     * 删除问题事件
     */
    @Subscribe
    fun onEvent(event: DeleteAnswerEvent) {
        if (listController != null) {
            val s = listController!!.dataList
            for (i in s) {
                // The question id is matched as a string, and only the first matching row is
                // removed.
                if (i.id == event.questionId?.toString()){
                    listController!!.removeData(i)
                    break
                }
            }
        }
    }

    /**
     * 触发刷新
     */
    fun refresh() {
        // Does nothing until initListController has created the controller.
        listController?.refreshData(true)
    }

}
