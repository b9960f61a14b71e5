/*
 * Fills in the shared base view model for the like and collect message list. It sets the
 * empty-list text, tracking page type and message type, and fetches each page from MsgAPI. Every
 * returned record is wrapped in its own item model. A click hook turns taps on a row, avatar or
 * name into a toast or into values posted on gotoUserPageLiveData and gotoHybridPageLiveData,
 * which the activity observes. processLogic starts the first load through the list controller that
 * the activity created with initListController.
 */
package com.elvovel.app.florida.modules.message.praiseCollect

import android.app.Application
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.message.itemmodel.PraiseAndCollectItemModel
import com.elvovel.app.florida.modules.message.viewmodel.LikeAndCommentBaseViewModel
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.PageResult
import com.immomo.framework.cement.eventhook.OnClickEventHook

class PraiseAndCollectViewModel(application: Application) :
    LikeAndCommentBaseViewModel(application) {

    override var emptyMsg: String = "暂无赞和收藏的消息"

    override var pageType: Gio.PageType = Gio.PageType.PRAISE_COLLECTION

    override var msgType: MsgType = MsgType.LIKE_COLLECT

    override fun configAdapter(adapter: CementAdapter?) {
        adapter?.addEventHook(object :
            OnClickEventHook<PraiseAndCollectItemModel.ViewHolder>(PraiseAndCollectItemModel.ViewHolder::class.java) {
            override fun onClick(
                view: View,
                viewHolder: PraiseAndCollectItemModel.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                if (rawModel is PraiseAndCollectItemModel) {
                    when (view) {
                        viewHolder.mergeBinding.headerView, viewHolder.mergeBinding.userNameTextview -> {
                            // A null anywhere in the user chain posts null, and the activity then
                            // ignores it.
                            gotoUserPageLiveData.value = rawModel.likeCollectRecordItem?.user?.userId?.toLong()
                        }
                        viewHolder.mergeBinding.root -> {
                            // A non-empty toastMessage blocks navigation: the toast shows and
                            // nothing is tracked or opened. With no message, the click is tracked
                            // at its position and the record's appUrl is posted.
                            val toastMessage = rawModel.likeCollectRecordItem?.toastMessage
                            if (!toastMessage.isNullOrEmpty()) {
                                ToastUtils.showToast(toastMessage)
                            } else {
                                gioClick(position)
                                gotoHybridPageLiveData.value = rawModel.likeCollectRecordItem?.appUrl
                            }
                        }
                    }
                }
            }

            // Only these three views send clicks to onClick. The avatar and name get their own
            // branch there, and a view dropped from this list stops reacting.
            override fun onBindMany(viewHolder: PraiseAndCollectItemModel.ViewHolder): MutableList<View> {
                return mutableListOf(
                    viewHolder.mergeBinding.root,
                    viewHolder.mergeBinding.headerView,
                    viewHolder.mergeBinding.userNameTextview
                )
            }
        })

    }

    override suspend fun getListData(nextPage: Int): NCBaseResponse<PageResult<MessageReplyRecordItem>> {
        // The page number from the list controller goes to the API unchanged.
        return MsgAPI.service().getMessagePraiseCollectList(nextPage)
    }

    override fun processLogic() {
        super.processLogic()
        // The safe call skips the refresh if the list controller has not been created yet.
        listController?.refreshData()
    }

    override fun transModels(dataList: List<MessageReplyRecordItem>): MutableList<CementModel<*>> {
        // Records keep their order, one item model each, and an empty page gives an empty list.
        val list = mutableListOf<CementModel<*>>()
        if (dataList.isNotEmpty()) {
            dataList.forEach {
                list.add(PraiseAndCollectItemModel(it))
            }
        }
        return list
    }
}
