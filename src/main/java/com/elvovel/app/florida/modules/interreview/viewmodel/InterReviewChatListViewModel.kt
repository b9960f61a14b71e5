/*
 * Backs a list of interview review chat blocks. It turns chat items into row models, turns taps
 * and text selection in rows into LiveData signals for the screen, and sends role-name edits and
 * new comments to the server, then redraws only the rows that changed. mCurrentEditChat is shared
 * state: text selection, a more-menu tap or an avatar tap sets it, and editRoleName, addComment
 * and getCommentQuote read it, so a row must be chosen before they run. processLogic registers for
 * EventBus events and onDestroy unregisters. Loaded items are also cached in InterReviewUtil, and
 * that cache is rebuilt whenever edited content arrives.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewAddCommentEvent
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem
import com.elvovel.app.florida.modules.interreview.entity.InterReviewContentEditedEvent
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewChatListItemModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.immomo.framework.cement.eventhook.OnClickEventHook
import org.greenrobot.eventbus.EventBus
import unnamed.ResultPayload
import org.greenrobot.eventbus.Subscribe
import kotlin.Unit

class InterReviewChatListViewModel(app: Application): InterReviewBaseChatListViewModel(app) {

    /**
     * The Unit-typed LiveData fields carry no payload; each is set to null only to notify its
     * observers.
     */
    val itemMenuLiveData = MutableLiveData<Unit>()
    /**
     * Carries the tapped row's chat item so the observer can open the comment list for that block.
     */
    val commentListPanelLiveData = MutableLiveData<InterReviewChatItem>()
    val addCommentPanelLiveData = MutableLiveData<Unit>()
    val deleteAlertLiveData = MutableLiveData<String>()
    val editRoleNameLiveData = MutableLiveData<Unit>()

    // 当前正在选择文字操作的块
    private var mCurrentSelectTextChat: InterReviewChatListItemModel? = null

    // 当前编辑的块（选择评论文字、点击更多菜单、编辑角色名时记录）
    var mCurrentEditChat: InterReviewChatListItemModel? = null

    // 当前施加评论的文字
    private var mCurrCommentQuote: String? = null

    /**
     * Returns null when no row has been chosen yet or the chosen row has no chat.
     */
    fun getEidtingRoleName() = mCurrentEditChat?.chat?.roleName

    override fun transModels(dataList: List<InterReviewChatItem>): List<CementModel<*>> {
        return mutableListOf<CementModel<*>>().apply {
            if (dataList.isNotEmpty()) {
                dataList.forEach {
                    // The row reports a text operation string. "SELECTED" with non-empty text
                    // stores the quote and row and signals the add-comment panel. "SELECTING" only
                    // remembers the row so its text menu can be dismissed later. Any other value
                    // is ignored.
                    val itemModel = InterReviewChatListItemModel(it) { txtOpt, text, current ->
                        if (txtOpt == "SELECTED") {
                            if ( !StringUtil.isEmpty(text)) {
                                // 触发了评论功能, 记录下来评论的内容, 准备创建评论panel
                                mCurrCommentQuote = text
                                mCurrentEditChat = current
                                // setValue notifies active observers even though the value is null
                                // every time, so each selection reopens the panel.
                                addCommentPanelLiveData.value = null   // 只需要通知状态触发订阅panel即可
                            }

                        } else if (txtOpt == "SELECTING") {
                            // 当前想要选择一个item的文本
                            mCurrentSelectTextChat = current
                        }
                    }
                    add(itemModel)
                }
            }
        }
    }

    override fun configAdapter(adapter: CementAdapter) {
        adapter.apply {
            // One click hook covers three views per row: onBindMany lists them and onClick tells
            // them apart by view identity.
            addEventHook(object : OnClickEventHook<InterReviewChatListItemModel.ViewHolder>(
                InterReviewChatListItemModel.ViewHolder::class.java
            ) {
                override fun onBindMany(viewHolder: InterReviewChatListItemModel.ViewHolder): MutableList<View>? {
                    return mutableListOf(viewHolder.mBinding.ivMore, viewHolder.mBinding.tvCommentCount, viewHolder.mBinding.ivAvatar)
                }

                override fun onClick(
                    view: View,
                    viewHolder: InterReviewChatListItemModel.ViewHolder,
                    position: Int,
                    item: CementModel<*>
                ) {
                    // Clicks on rows of any other model type are ignored.
                    val chatItem = item as? InterReviewChatListItemModel ?: return
                    when (view) {
                        viewHolder.mBinding.ivMore -> {
                            mCurrentEditChat = chatItem
                            mCurrCommentQuote = null
                            itemMenuLiveData.value = null
                        }
                        viewHolder.mBinding.tvCommentCount -> {
                            // Opening the comment list leaves mCurrentEditChat unchanged.
                            commentListPanelLiveData.value = chatItem.chat
                        }
                        viewHolder.mBinding.ivAvatar -> {
                            mCurrentEditChat = chatItem
                            editRoleNameLiveData.value = null
                        }

                    }

                }

            })
        }
    }

    // 缓存新加载的交互块
    override fun onNewData(list: MutableList<InterReviewChatItem>?) {
        // Each newly loaded page is added to the shared cache, which onDestroy and content edits
        // clear.
        InterReviewUtil.addChatItems(list)
    }

    fun cancelItemTextEditMenu() {
        mCurrentSelectTextChat?.dismissTextEditMenu()
    }

    fun editRoleName(editAll: Boolean, roleName: String) {
        // The request runs on the IO dispatcher, and the list is only touched after switching back
        // to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val params = hashMapOf(
                "recordId" to StringUtil.check(reviewId),
                "roleName" to StringUtil.check(roleName),
                "roleId" to StringUtil.check(mCurrentEditChat?.chat?.roleId),
            )
            // 只修改当前块时需带上块id
            if ( !editAll) {
                params["dialogueId"] = StringUtil.check(mCurrentEditChat?.chat?.id)
            }
            val data = KcHttpRequest()
                .path("/api/sparta/interview-reply-record/dialogue/add/role")
                .params(params)
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .setIsMainV2(true)
                .executeAsObject<ResultPayload<Boolean>>()

            withContext(Dispatchers.Main) {
                // Only a result of exactly true counts as success; a null payload or false shows
                // the failure toast.
                if (data.success?.data?.result == true) {
                    if ( !editAll) {
                        val model = mCurrentEditChat
                        // With no chosen row there is nothing to redraw, so the block is left
                        // early.
                        if (model === null) return@withContext
                        model.chat?.roleName = roleName
                        (listController.adapter as CementAdapter).notifyDataChanged(model)

                    } else {
                        if ((listController.adapter as CementAdapter).dataList.isNotNullAndNotEmpty()) {
                            // In edit-all mode every row whose roleId matches the chosen row's is
                            // renamed. For example, three rows with roleId "r1" are all updated
                            // and redrawn. A null roleId stops the update.
                            val roleId = mCurrentEditChat?.chat?.roleId ?: return@withContext
                            for (m in (listController.adapter as CementAdapter).dataList) {
                                val toBeEdit = m as? InterReviewChatListItemModel ?: continue
                                if (TextUtils.equals(toBeEdit.chat?.roleId, roleId)) {
                                    toBeEdit.chat?.roleName = roleName
                                    (listController.adapter as CementAdapter).notifyDataChanged(toBeEdit)
                                }
                            }
                        }
                    }

                } else {
                    ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail))
                }
            }
        }
    }

    fun addComment(comment: String) {
        // The quote is the selected text if any, otherwise the block's content. On success the
        // chosen row's count goes up locally, for example from 2 to 3, without reloading the list.
        InterReViewManager.addComment(reviewId, mCurrentEditChat?.chat?.id, comment, getCommentQuote()) {
            if (it) {
                mCurrentEditChat?.let { model ->
                    model.chat?.let { chat ->
                        chat.commentCnt += 1
                        (listController.adapter as CementAdapter).notifyDataChanged(model)
                    }
                }
            } else {
                ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail))
            }
        }
    }

    // 获得评论引用文字
    // 优先取选中的文字，若无则取当前编辑块的内容
    fun getCommentQuote(): String? {
        // A selected quote wins over the block's content. It is cleared when the more menu of a
        // block is opened, so that block's own content is used instead.
        return if ( !StringUtil.isEmpty(mCurrCommentQuote)) {
            mCurrCommentQuote
        } else {
            mCurrentEditChat?.chat?.content
        }
    }

    // 监听其他界面评论，评论数+1
    @Subscribe
    fun onEvent(event: InterReviewAddCommentEvent?) {
        // The row is looked up by the event chat item's id. If no row matches, or the row has no
        // chat, nothing changes.
        event?.chatItem?.let {
            (findModelByReviewId(it.id) as? InterReviewChatListItemModel)?.let { model ->
                model.chat?.let { chat ->
                    chat.commentCnt += 1
                    (listController.adapter as CementAdapter).notifyDataChanged(model)
                }
            }
        }
    }

    /**
     * Unregistering is guarded by isRegistered, since registration only happens in processLogic.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        InterReviewUtil.clearCachedChatItems()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun processLogic() {
        super.processLogic()
        // The @Subscribe onEvent methods receive events only after this call.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: InterReviewContentEditedEvent?) {
        // 兼容一下, 不刷新整个页面, 替换修改的交互块进去
        if (event == null) return
        // modifiedItems maps chat ids to edited items; rows whose id is missing keep their
        // content.
        val editMap = event.modifiedItems
        if (editMap.isNullOrEmpty()) return
        if (listController.isDataEmpty()) return

        // 清掉缓存的交互块, 因为已经编辑了, 缓存的已经脏了
        InterReviewUtil.clearCachedChatItems()
        // The cache is rebuilt from the list in display order, so it holds both edited and
        // unedited rows with their current content.
        val newChatList = mutableListOf<InterReviewChatItem>()
        (listController.adapter as CementAdapter).dataList.forEach {
            val model = (it as? InterReviewChatListItemModel) ?: return@forEach
            event.modifiedItems?.get(model.chat?.id)?.let { newItem ->
                model.chat?.content = newItem.content
                (listController.adapter as CementAdapter).notifyDataChanged(model)
            }
            // Rows without a chat object are left out of the rebuilt cache.
            model.chat?.let { chat -> newChatList.add(chat) }
        }
        InterReviewUtil.addChatItems(newChatList)
    }

}
