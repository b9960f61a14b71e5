/*
 * Drives the flowers and character-value message list on top of LikeAndCommentBaseViewModel. It
 * supplies the page request and turns each record into a PraiseAndCollectItemModel row. A summary
 * header row is fetched on every resume and kept as one reused model. Row clicks are turned into
 * values on gotoUserPageLiveData or gotoHybridPageLiveData, which the activity observes, or into a
 * toast.
 */
package com.elvovel.app.florida.modules.message.flowers

import android.app.Application
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.launchNet
import androidx.recyclerview.widget.RecyclerView

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.message.flowers.itemModel.FlowersAndMoralHeaderItemModel
import com.elvovel.app.florida.modules.message.itemmodel.PraiseAndCollectItemModel
import com.elvovel.app.florida.modules.message.praiseCollect.MessageReplyRecordItem
import com.elvovel.app.florida.modules.message.viewmodel.LikeAndCommentBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse

import com.immomo.framework.cement.eventhook.OnClickEventHook
import com.elvovel.app.nc_core.framework.page.getAdapter
import unnamed.PageListData

class FlowersListViewModel(application: Application) : LikeAndCommentBaseViewModel(application) {

    /**
     * Stays null until the first summary request succeeds. While it is set, the header holds
     * adapter position 0.
     */
    private var headerModel: FlowersAndMoralHeaderItemModel? = null

    override var emptyMsg: String = "暂无消息"

    override var pageType: Gio.PageType = Gio.PageType.FLOWERS_MORAL

    override fun trackMessageType(): String {
        return "花和人品值"
    }

    /**
     * Runs on every resume, so the header is fetched again each time the screen comes back.
     */
    override fun onResume(owner: LifecycleOwner) {
        refreshHeaderInfo()
    }

    override fun processLogic() {
        super.processLogic()
        // Starts the first page load after the base setup has run.
        listController?.refreshData()
    }

    /**
     * The first success creates the header and adds it to the adapter. Later successes update that
     * same model and notify the adapter, so the header is never added twice. Failures show no
     * error tip and leave the current header as it is.
     */
    private fun refreshHeaderInfo() {
        launchNet {
            MsgAPI.service().getFlowersAndMoralSummaryInfo()
        }.success {
            if (headerModel == null) {
                headerModel = FlowersAndMoralHeaderItemModel(it.data)
                listController?.getAdapter<SimpleCementAdapter>()?.addHeader(headerModel!!)
            } else {
                headerModel?.setHeaderInfo(it.data)
                listController?.getAdapter<SimpleCementAdapter>()?.notifyDataChanged(headerModel!!)
            }
        }.showErrorTip(false).launch()
    }

    override fun configAdapter(adapter: CementAdapter?) {
        // One hook covers three views in each row: the row root, the avatar view and the user-name
        // text.
        adapter?.addEventHook(object : OnClickEventHook<PraiseAndCollectItemModel.ViewHolder>(PraiseAndCollectItemModel.ViewHolder::class.java) {
            override fun onBindMany(viewHolder: PraiseAndCollectItemModel.ViewHolder): MutableList<View> {
                return mutableListOf(viewHolder.mergeBinding.root, viewHolder.mergeBinding.headerView, viewHolder.mergeBinding.userNameTextview)
            }

            override fun onClick(
                view: View,
                viewHolder: PraiseAndCollectItemModel.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                if (rawModel is PraiseAndCollectItemModel) {
                    when (view) {
                        viewHolder.mergeBinding.headerView, viewHolder.mergeBinding.userNameTextview-> {
                            // The userId is converted to Long. If any link in the chain is null,
                            // null is posted, and the activity then ignores it.
                            gotoUserPageLiveData.value = rawModel.likeCollectRecordItem?.user?.userId?.toLong()
                        }
                        viewHolder.mergeBinding.root -> {
                            // If toastMessage is null, the click does nothing. If it is non-empty,
                            // the toast is shown instead of navigating. Only an empty string goes
                            // on to tracking and opening the URL.
                            val toastMessage = rawModel.likeCollectRecordItem?.toastMessage ?: return
                            if (toastMessage.isNotEmpty()) {
                                Toaster.showToast(toastMessage)
                                return
                            }
                            // the header, when present, takes the first adapter position
                            var pos = position
                            // For example, with the header present, a tap at adapter position 3
                            // reports index 2 to gioClick.
                            if (headerModel != null) {
                                pos -= 1
                            }
                            gioClick(pos)
                            gotoHybridPageLiveData.value = rawModel.likeCollectRecordItem?.appUrl
                        }
                        else -> { }
                    }
                }
            }
        })
    }

    /**
     * Makes one row per record, in the same order. An empty page gives an empty list.
     */
    override fun transModels(dataList: List<MessageReplyRecordItem>): List<CementModel<*>> {
        val modelList = mutableListOf<CementModel<*>>()
        if (dataList.isNotEmpty()) {
            for (item in dataList) {
                modelList.add(PraiseAndCollectItemModel(item))
            }
        }
        return modelList
    }

    /**
     * The page number goes straight to the API. A null response is passed back to the base class
     * unchanged.
     */
    override suspend fun getListData(page: Int): NCBaseResponse<PageListData<MessageReplyRecordItem>>? {
        return MsgAPI.service().getFlowersMessageList(page)
    }
}
