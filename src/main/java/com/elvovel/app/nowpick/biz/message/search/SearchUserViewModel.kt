/*
 * Drives the user search page: it holds the current keyword, loads matching conversations through
 * the list controller and publishes tapped rows. initListController must run before onResume,
 * checkData or searchByNickName touch the lateinit listController. A new keyword triggers a
 * refresh, and the fetcher sends that keyword as the query and passes the returned list to the
 * controller. transModels wraps each conversation in a SearchUserItemModel that carries the same
 * keyword, and emptyItem sets up the placeholder for no results or errors. Row clicks reach the
 * page through clickUserLiveData.
 */
package com.elvovel.app.nowpick.biz.message.search

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowpick.biz.message.bean.Conversation
import com.elvovel.app.nowpick.databinding.ItemNpCommonConversationBinding
import java.util.HashMap
import unnamed.BankPageState
import unnamed.NetApi
import com.immomo.framework.cement.eventhook.OnClickEventHook

class SearchUserViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    lateinit var listController: CementListController<Conversation>
    /**
     * Stays empty until the first search; onResume and the tracking call both skip their work
     * while it is empty.
     */
    private var searchKeyword:String = ""

    val clickUserLiveData: MutableLiveData<Conversation> = MutableLiveData<Conversation>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads on resume only after a search has been made, and checkData reloads only when the
        // list is empty, so results already shown are not fetched again.
        if (searchKeyword.length>0) {
            checkData()
        }
    }

    private fun checkData() {
        if (listController.isDataEmpty()) {
            listController.refreshData()
        }
    }

    fun searchByNickName(nickName:String) {
        // Repeating the current keyword does nothing; a new one is stored before
        // refreshData(true), so the fetcher reads the new value.
        if (!nickName.equals(searchKeyword)) {
            searchKeyword = nickName
            listController.refreshData(true)
        }
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        listController = CementListController.with<Conversation>(rv = rv)
            .dataFetcher { page, pageSize, onSuccess, onFail ->
                launchApi {
                    val params = HashMap<String, String>()
                    // The keyword is read when the request runs, not when the fetcher is built, so
                    // each load uses the value current at that moment.
                    params["query"] = searchKeyword
                    NetApi.service().searchUserByNickname(
                        params
                    )
                }.success {
                    // Hands over the conversation list from the response, or null when the
                    // response itself is null.
                    onSuccess?.invoke(it?.getConversationList(), false)

                    if (searchKeyword.length>0) {
                        // Records a tracking event with the keyword only when the keyword is
                        // non-empty.
                        Gio.track("ZPGTscreenConfirm", hashMapOf("searchWord_var" to searchKeyword))
                    }
                }.fail {
                    // A missing error maps to code 0, which the empty-item callback treats as the
                    // no-data case rather than a network error; a missing message becomes the text
                    // "null".
                    onFail?.invoke(it?.getErrorCode() ?: 0, it?.getMessage().toString())
                }.launch()
            }

            .adapterConfig {
                it?.apply {
                    // Attaches the row click hook to the adapter that the controller creates.
                    this@SearchUserViewModel.configAdapter(this)
                }
            }
            .transModels {
                // An empty result yields an empty list; each conversation receives the current
                // keyword so its row can highlight it.
                val listModel = mutableListOf<SearchUserItemModel>()
                if (it.isNotEmpty()) {
                    it.forEach { model ->
                        listModel += SearchUserItemModel(model, searchKeyword)
                    }

                }
                listModel
            }
            .emptyItem(null) { errorCode, message, emptyItem ->
                val emptyModel = emptyItem as? EmptyViewItemModel
                // The placeholder changes only when it is an EmptyViewItemModel and the list holds
                // no data. Code 0 shows the no-data tip with no button, and any other code shows
                // the network error with a button that refreshes again.
                if (emptyModel != null && listController.isDataEmpty()) {
                    if (errorCode == 0) {
                        emptyModel.apply {
                            setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                            setTitle("没有找到符合条件的消息")
                            setBtn(null, null)
                        }
                    } else {
                        emptyModel.apply {
                            setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                            setTitle(
                                ValuesUtils.getString(
                                    R.string.error_common_network
                                )
                            )
                            setBtn(
                                null,
                            ) {
                                listController?.refreshData()
                            }
                        }
                    }
                }
            }


            .build()


    }

    private fun configAdapter(adapter: CementAdapter) {
        adapter.addEventHook(
            object : OnClickEventHook<SearchUserItemModel.ViewHolder>(
                SearchUserItemModel.ViewHolder::class.java
            ) {
                // The row's root view is the only click target registered for each row.
                override fun onBindMany(viewHolder: SearchUserItemModel.ViewHolder): MutableList<View>? {
                    return mutableListOf(
                        (viewHolder.mBinding as ItemNpCommonConversationBinding).root
                    )
                }

                override fun onClick(
                    view: View,
                    viewHolder: SearchUserItemModel.ViewHolder,
                    position: Int,
                    model: CementModel<*>
                ) {
                    // A click on the root of a SearchUserItemModel row posts that row's
                    // conversation; setting value this way must happen on the main thread.
                    if (model is SearchUserItemModel) {
                        when (view) {
                            (viewHolder.mBinding as ItemNpCommonConversationBinding).root -> {
                                clickUserLiveData.value = model.conversation
                            }
                        }
                    }
                }
            })

    }
}
