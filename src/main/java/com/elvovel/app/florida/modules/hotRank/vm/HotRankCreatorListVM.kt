/*
 * Loads a creator ranking and shows its first three entries in one header item and the rest as
 * list rows, then routes clicks and exposure tracking for both. fetchList runs the API call, hands
 * the full result to refreshTop3Header, which creates or updates the header model kept in
 * top3HeaderItemModel, and returns only the remaining entries as the page. Header clicks, caught
 * by the event hook in configAdapter, and row clicks both end in onUserCeilClick, which opens the
 * user page and tracks the click. Exposures are sent only through the super.trackExposure calls in
 * onCeilExposure, because this class's own trackExposure override does nothing.
 */
package com.elvovel.app.florida.modules.hotRank.vm

import android.app.Application
import android.content.Context
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.modules.bigSearch.recommendV2.api.BigSearchApi
import com.elvovel.app.florida.modules.hotRank.entity.CreatorRankEntity
import com.elvovel.app.florida.modules.hotRank.itemmodel.CreatorRankItemModel
import com.elvovel.app.florida.modules.hotRank.itemmodel.CreatorRankTop3HeaderItemModel
import com.elvovel.app.florida.modules.message.itemmodel.UserFollowSkeletonItemModel
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.nc_core.framework.page.CementListController
import kotlinx.coroutines.suspendCancellableCoroutine
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.PageData
import kotlin.coroutines.resume

/**
 * page: 热榜tab-创作者tab
 */
class HotRankCreatorListVM(app: Application): HotRankListBaseVM<CreatorRankEntity>(app) {

    /**
     * Created on the first non-empty result and reused after that, so the header is added to the
     * adapter only once.
     */
    private var top3HeaderItemModel: CreatorRankTop3HeaderItemModel? = null


    override suspend fun fetchList(pageIndex: Int, listSize: Int): PageData<CreatorRankEntity>? {
        // Suspends until the callback API succeeds or fails; the isActive checks stop a resume
        // after cancellation. The request takes no pageIndex or listSize.
        return suspendCancellableCoroutine { cont ->
            launchApi {
                BigSearchApi.service().getCreatorRankList()
            }.success { resp ->
                refreshTop3Header(resp?.result)
                val list = resp?.result?.filterNotNull()
                if (cont.isActive) {
                    // the first three entries are shown in the header, the list starts after them
                    if (resp?.result?.size ?: 0 > 3) {
                        cont.resume(PageData(list?.subList(3, list.size)))
                    }else {
                        cont.resume(null)
                    }
                }
            }.fail { _ ->
                if (cont.isActive) cont.resume(null)
            }.launch()
        }
    }

    override fun transModels(data: CreatorRankEntity?): CementModel<*> = CreatorRankItemModel(data)

    override fun configListController(builder: CementListController.ListBuilder<CreatorRankEntity>) {
        builder.skeletonInfo(10, UserFollowSkeletonItemModel::class.java)
    }

    /**
     * A null or empty list returns early and leaves any existing header unchanged.
     */
    private fun refreshTop3Header(list: List<CreatorRankEntity>?) {
        if (!list.isNullOrEmpty()) {
            val top3List = list.filterNotNull().take(3)
            if (top3HeaderItemModel == null) {
                top3HeaderItemModel = CreatorRankTop3HeaderItemModel(top3List)
                listController?.adapter.let {
                    it as SimpleCementAdapter?
                }?.addHeader(top3HeaderItemModel!!)
            }else {
                top3HeaderItemModel!!.setDatas(top3List)
                listController?.adapter.let {
                    it as SimpleCementAdapter?
                }?.notifyDataChanged(top3HeaderItemModel!!)
            }
        }
    }

    override fun configAdapter(adapter: CementAdapter?) {
        super.configAdapter(adapter)
        // Puts one click listener on each of the header's three item views; onClick maps the view
        // back to its slot, 0 to 2.
        adapter?.addEventHook(object : OnClickEventHook<CreatorRankTop3HeaderItemModel.ViewHolder>(
            CreatorRankTop3HeaderItemModel.ViewHolder::class.java) {
            override fun onClick(
                v: View,
                holder: CreatorRankTop3HeaderItemModel.ViewHolder,
                position: Int,
                model: CementModel<*>
            ) {
                when(v) {
                    holder.mBinding.root.getItemViewByPosition(0)-> {
                        // The entity comes from the view's tag, so an untagged view only tracks
                        // the click and opens no page.
                        onUserCeilClick(v.context, v.tag as? CreatorRankEntity, 0)
                    }

                    holder.mBinding.root.getItemViewByPosition(1)-> {
                        onUserCeilClick(v.context, v.tag as? CreatorRankEntity, 1)
                    }

                    holder.mBinding.root.getItemViewByPosition(2)-> {
                        onUserCeilClick(v.context, v.tag as? CreatorRankEntity, 2)
                    }
                }
            }


            override fun onBindMany(viewHolder: CreatorRankTop3HeaderItemModel.ViewHolder): MutableList<View> {
                return mutableListOf(
                    viewHolder.mBinding.root.getItemViewByPosition(0),
                    viewHolder.mBinding.root.getItemViewByPosition(1),
                    viewHolder.mBinding.root.getItemViewByPosition(2)
                )
            }
        })
    }

    private fun onUserCeilClick(context: Context, data: CreatorRankEntity?, orderIndex: Int) {
        // A user page opens only when userBrief is present, but the click is tracked either way.
        data?.userBrief?.let {
            UserPageActivity.launch(context, it.userId?.toString())
        }
        trackClick(data, orderIndex)
    }

    override fun onItemClicked(ctx: Context, pos: Int, model: CementModel<*>) {
        (model as? CreatorRankItemModel)?.let {
            // Adds 2 to pos, so pos 1 reports orderIndex 3, right after the header slots 0 to 2.
            onUserCeilClick(ctx, it.data, pos + 2)
        }
    }

    override fun onCeilExposure(model: CementModel<*>?, orderIndex: Int) {
        (model as? CreatorRankItemModel)?.data
        super.trackExposure(fromModelToData(model), orderIndex + 2)
        if (model is CreatorRankTop3HeaderItemModel) {
            // Reports each header entry with its own slot, 0 to 2, through the base class.
            model.datas?.take(3)?.forEachIndexed { index, creatorRankEntity ->
                super.trackExposure(creatorRankEntity, index)
            }
        }
    }


    override fun fromModelToData(model: CementModel<*>?): CreatorRankEntity? {
        return (model as? CreatorRankItemModel)?.data
    }

    override fun customGioParam(data: CreatorRankEntity?): Map<String, Any> {
        return mutableMapOf(
            "listName_var" to "创作者周榜",
            "authorID_var" to (data?.userBrief?.userId?.toString() ?: "")
        ).apply {
            // pageName_var is added only when the arguments hold a non-empty pageName. Without it,
            // the map holds just the list name and the author ID, which is an empty string when
            // the user ID is missing.
            if (!argumentsBundle?.getString("pageName").isNullOrEmpty()) {
                put("pageName_var", argumentsBundle?.getString("pageName") ?: "")
            }
        }
    }

    /**
     * Left empty, so only the super.trackExposure calls in onCeilExposure record exposures.
     */
    override fun trackExposure(data: CreatorRankEntity?, orderIndex: Int) {
    }
}
