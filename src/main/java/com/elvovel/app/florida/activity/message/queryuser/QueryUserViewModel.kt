/*
 * Backs a paged user search list. initListController ties a CementListController to a
 * LoadMoreRecyclerView. Each fetch calls queryUser through launchApi with the stored query, and
 * each QueryUserInfo becomes a QueryUserItemModel. queryUser must be called only after
 * initListController: it stores the text and triggers a refresh, which runs the fetcher again.
 * Tapping a row's root view publishes that row's data through userSelectedLiveData.
 */
package com.elvovel.app.florida.activity.message.queryuser

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.BankPageState

class QueryUserViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {

    /**
     * Assigned only in initListController, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listController: CementListController<QueryUserInfo>

    /**
     * Read by the data fetcher on every fetch and empty until queryUser sets it.
     */
    private var query = ""
    var userSelectedLiveData = MutableLiveData<QueryUserInfo>()

    private fun configAdapter(adapter: CementAdapter) {
        adapter.addEventHook(object : OnClickEventHook<QueryUserItemModel.ViewHolder>(QueryUserItemModel.ViewHolder::class.java) {
            override fun onBindMany(viewHolder: QueryUserItemModel.ViewHolder): List<View> =
                mutableListOf(viewHolder.mBinding.root)

            override fun onClick(
                v: View,
                viewHolder: QueryUserItemModel.ViewHolder,
                position: Int,
                item: CementModel<*>,
            ) {
                if (item is QueryUserItemModel) {
                    when(v) {
                        viewHolder.mBinding.root -> {
                            // onBindMany registers only the row's root view, so this is the only
                            // click that reaches here.
                            userSelectedLiveData.value = item.queryUserInfo
                        }
                    }
                }
            }
        })
    }

    fun initListController(rv : LoadMoreRecyclerView) {
        listController = CementListController.with<QueryUserInfo>(rv)
            .dataFetcher { _, _, dkSuccess, dkFailed ->
                launchApi {
                    // The fetcher's two leading parameters are ignored, and the second argument
                    // here is always "1".
                    QueryAPI.COMPANION.service().queryUser(query, "1")
                }.success {
                    dkSuccess?.invoke(it?.records,false)
                }.fail {
                    // A null failure object is reported as error code 0 with a null message.
                    dkFailed?.invoke(it?.errorCode ?: 0,it?.errorMsg)
                }.launch()
            }
            .adapterConfig { if (it != null) configAdapter(it) }
            .transModels {
                val ls = mutableListOf<QueryUserItemModel>()
                // An empty input list already produces an empty result, so this check changes
                // nothing.
                if (it.isNotEmpty()) {
                    it.forEach { dataInfo ->
                        ls.add(QueryUserItemModel(dataInfo))
                    }
                }
                ls
            }
            .build()
    }

    fun queryUser(query: String) {
        this.query = query
        listController.refreshData(true)
    }


}
