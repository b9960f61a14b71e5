/*
 * Reads uid and type from the page arguments, then builds a paged list controller that shows 8
 * skeleton rows while it loads. The controller fetches each page from one of two endpoints, picked
 * by type, and maps every user to a FollowListItemModel. Call buildListController before
 * refreshListData, because the controller is lateinit. uid and type are read each time a page is
 * fetched.
 */
package com.elvovel.app.florida.modules.follow.viewModel

import android.app.Application
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.modules.follow.FollowListApi
import com.elvovel.app.florida.modules.follow.entity.FollowUserBean
import com.elvovel.app.florida.modules.follow.itemModel.FollowListItemModel
import com.elvovel.app.florida.modules.message.itemmodel.UserFollowSkeletonItemModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

class FollowListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    var uid: String = "0"
    var type = 0
    /**
     * Using this before buildListController runs throws UninitializedPropertyAccessException.
     */
    lateinit var cementListController: CementListController<FollowUserBean>

    override fun onInit() {
        super.onInit()
        // uid arrives as a Long and is kept as text, so 12345L becomes "12345". With no arguments
        // it stays "0".
        uid = argumentsBundle?.getLong("uid", 0)?.toString() ?: "0"
        type = argumentsBundle?.getInt("type", 0) ?: 0
    }

    fun buildListController(rv: LoadMoreRecyclerView) {
        cementListController = CementListController.with<FollowUserBean>(rv).adapterConfig {
        }.transModels {
            transformItemModel(it)
        }.skeletonInfo(8, UserFollowSkeletonItemModel::class.java)
            .dataFetcher { page, pageSize, onSuccess, onFail ->
                launchApi {
                    // Type 0 calls getAttentionDetail, and any other value calls getFollowDetail.
                    if (type == 0) {
                        FollowListApi.service().getAttentionDetail(uid, page.toString())
                    } else {
                        FollowListApi.service().getFollowDetail(uid, page.toString())
                    }
                }.success { vo ->
                    vo?.users?.let {
                        // More pages exist while page < totalPage, so page 3 of 3 passes false. A
                        // null users list skips the callback entirely.
                        onSuccess?.invoke(it, page < vo.totalPage)
                    }
                }.fail {
                    // A missing error is reported as code 0 with a null message.
                    onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }
            .build()
    }

    fun refreshListData() {
        cementListController.refreshData(true)
    }

    /**
     * Keeps the input order, one item model per user. An empty input gives an empty list.
     */
    fun transformItemModel(list: List<FollowUserBean>): List<CementModel<out CementViewHolder>> {
        val itemModels = mutableListOf<CementModel<out CementViewHolder>>()
        list.forEach {
            itemModels.add(FollowListItemModel(it))
        }

        return itemModels
    }
}
