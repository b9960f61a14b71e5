/*
 * Runs a review chat list screen. The adapter's click hook and each item's text-selection callback
 * record the item being acted on in mCurrentEditChat, then fire LiveData signals that the screen
 * observes to open menus, panels and dialogs. Later calls such as addComment and editRoleName act
 * on that remembered item, so they rely on one of those signals having set it first. Successful
 * results and EventBus events (registered in processLogic, unregistered in onDestroy) change the
 * item's chat entity in place and refresh only that model. Loaded pages and content edits are
 * mirrored into InterReviewUtil's chat-item cache, which onDestroy clears.
 */
package com.elvovel.app.interreview.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.app.interreview.InterReviewUtil
import com.elvovel.app.interreview.entity.InterReviewAddCommentEvent
import com.elvovel.app.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.entity.InterReviewContentEditedEvent
import com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel
import com.elvovel.app.nc_core.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.InterReviewApi
import com.immomo.framework.cement.eventhook.OnClickEventHook

class InterReviewChatListViewModel(app: Application) :
    InterReviewBaseChatListViewModel(app) {

    // 列表项菜单
    val itemMenuLiveData = MutableLiveData<Unit>()
    // 评论面板
    val commentListPanelLiveData = MutableLiveData<InterReviewChatItem>()
    // 评论输入面板
    val addCommentPanelLiveData = MutableLiveData<Unit>()
    // 删除警告
    val deleteAlertLiveData = MutableLiveData<String>()
    /** 编辑角色名 */
    val editRoleNameLiveData = MutableLiveData<Unit>()


    // 菜单操作的项
    var mCurrentEditChat: InterReviewChatListItemModel? = null
    /**
     * Item whose text is being selected, set by the "SELECTING" callback; it is only used to
     * dismiss that item's text edit menu.
     */
    private var selectingItemModel: InterReviewChatListItemModel? = null
    // 评论引用文本
    private var selectedQuote: String? = null
    // 在没有选择评论引用文本的时候, 默认使用当前 item 的内容
    val commentQuote: String?
        get() {
            // A non-empty selected quote wins over the whole item text; it is cleared when the
            // item menu is opened, and a non-empty selection replaces it.
            if (!StringUtil.isEmpty(selectedQuote)) {
                return selectedQuote
            }
            // Without a selection the whole content of the current item is quoted; it is null when
            // no item has been chosen yet.
            return mCurrentEditChat?.chat?.content
        }
    val eidtingRoleName: String? get() = mCurrentEditChat?.chat?.roleName

    override fun configAdapter(adapter: CementAdapter) {
        // One hook serves three views: onBindMany registers their clicks and onClick tells them
        // apart by view identity.
        adapter.addEventHook(object : OnClickEventHook<InterReviewChatListItemModel.ViewHolder>(
            InterReviewChatListItemModel.ViewHolder::class.java
        ) {
            override fun onBindMany(viewHolder: InterReviewChatListItemModel.ViewHolder): List<View>? {
                return mutableListOf(
                    viewHolder.mBinding.ivMore,
                    viewHolder.mBinding.tvCommentCount,
                    viewHolder.mBinding.ivAvatar
                )
            }

            override fun onClick(
                view: View,
                viewHolder: InterReviewChatListItemModel.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                // Clicks on models of any other type are ignored.
                val model = rawModel as? InterReviewChatListItemModel ?: return
                when (view) {
                    viewHolder.mBinding.ivMore -> {
                        mCurrentEditChat = model
                        // Resetting the quote makes a comment started from the menu quote the
                        // whole item rather than an earlier selection.
                        selectedQuote = null
                        // The Unit LiveData fields are pure triggers: setting null still notifies
                        // observers, and it must happen on the main thread.
                        itemMenuLiveData.value = null
                    }
                    viewHolder.mBinding.tvCommentCount -> {
                        // This click does not change mCurrentEditChat; the panel gets the chat
                        // directly.
                        commentListPanelLiveData.value = model.chat
                    }
                    viewHolder.mBinding.ivAvatar -> {
                        // 编辑角色名
                        mCurrentEditChat = model
                        // Unlike the menu click, this keeps selectedQuote as it is.
                        editRoleNameLiveData.value = null
                    }
                }
            }
        })
    }

    override fun processLogic() {
        super.processLogic()
        EventBus.getDefault().register(this)
    }

    override fun onNewData(list: MutableList<InterReviewChatItem>?) {
        // Each delivered page is appended to the shared chat-item cache.
        InterReviewUtil.addChatItems(list)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The cache is cleared when the screen is destroyed, so it only lives as long as this
        // list.
        InterReviewUtil.clearCachedChatItems()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun transModels(dataList: List<InterReviewChatItem>): List<CementModel<*>> {
        val list = mutableListOf<CementModel<*>>()
        if (dataList.isNotEmpty()) {
            dataList.forEach {
                // "SELECTED" with non-empty text stores the quote, makes that item current and
                // opens the comment input; an empty selection does nothing. "SELECTING" only
                // records the item.
                list.add(InterReviewChatListItemModel(it) { type, text, model ->
                    if (type == "SELECTED") {
                        if (!StringUtil.isEmpty(text)) {
                            selectedQuote = text
                            mCurrentEditChat = model
                            addCommentPanelLiveData.value = null
                        }
                    } else if (type == "SELECTING") {
                        selectingItemModel = model
                    }
                })
            }
        }
        return list
    }

    fun addComment(comment: String) {
        // The chat id is null when no item is current; commentQuote is read now, so a selection
        // quote takes priority over the item text.
        InterReViewManager.addComment(reviewId, mCurrentEditChat?.chat?.id,
            comment, commentQuote) { result ->
            if (!result) {
                Toaster.showToast(ValuesUtils.getString(R.string.common_fail))
            } else {
                mCurrentEditChat?.chat?.apply {
                    // The count is raised locally instead of reloading, e.g. 3 becomes 4;
                    // mCurrentEditChat is read when the callback runs.
                    commentCnt += 1
                    (listController.adapter as SimpleCementAdapter).notifyDataChanged(mCurrentEditChat!!)
                }
            }
        }
    }

    /**
     * 取消文本编辑菜单
     */
    fun cancelItemTextEditMenu() {
        selectingItemModel?.dismissTextEditMenu()
    }

    /**
     * 编辑角色名
     */
    fun editRoleName(applyToAll: Boolean, roleName: String) {
        launchApi {
            // With applyToAll the chat id is sent as null, so the request targets the role;
            // otherwise only the current chat is named.
            InterReviewApi.service().editRoleName(
                reviewId,
                roleName,
                mCurrentEditChat?.chat?.roleId,
                if (applyToAll) null else mCurrentEditChat?.chat?.id
            )
        }.success {
            // A null response or a false result counts as failure and shows the same toast as a
            // network failure.
            if (it?.result == true) {
                if (!applyToAll) {
                    // 只改当前的
                    mCurrentEditChat?.apply {
                        chat?.roleName = roleName
                        (listController.adapter as SimpleCementAdapter).notifyDataChanged(this)
                    }
                } else {
                    // 改掉所有的
                    if ((listController.adapter as SimpleCementAdapter).dataList.isNotEmpty()) {
                        // Without a role id no item can be matched, and return@success leaves only
                        // this lambda.
                        val roleId = mCurrentEditChat?.chat?.roleId ?: return@success
                        // 遍历所有
                        (listController.adapter as SimpleCementAdapter).dataList.forEach { model ->
                            if (model is InterReviewChatListItemModel) {
                                // Every model with the same role id gets the new name, including
                                // the current one.
                                if (TextUtils.equals(model.chat?.roleId, roleId)) {
                                    // 相同的role
                                    model.chat?.roleName = roleName
                                    (listController.adapter as SimpleCementAdapter).notifyDataChanged(model)
                                }
                            }
                        }
                    }
                }
            } else {
                Toaster.showToast(ValuesUtils.getString(R.string.common_fail))
            }
        }.fail {
            Toaster.showToast(ValuesUtils.getString(R.string.common_fail))
        }.launch()
    }

    @Subscribe
    @Suppress("UNUSED")
    fun onEvent(event: InterReviewContentEditedEvent?) {
        // Nothing happens for a null event, a null or empty change map, or an empty list.
        event?.modifiedItems?.takeIf {
            it.isNotEmpty() && !listController.isDataEmpty()
        } ?: return
        // 更新各个 item
        InterReviewUtil.clearCachedChatItems()
        val list = mutableListOf<InterReviewChatItem>()
        (listController.adapter as SimpleCementAdapter).dataList.forEach {
            if (it is InterReviewChatListItemModel) {
                // Changes are looked up by chat id; models without a matching entry keep their
                // content.
                event.modifiedItems[it.chat?.id]?.apply {
                    it.chat?.content = this.content
                    (listController.adapter as SimpleCementAdapter).notifyDataChanged(it)
                }
                // Every chat is collected, edited or not, so the rebuilt cache covers the whole
                // list.
                it.chat?. let { chat -> list.add(chat) }
            }
        }
        // 重新更新到本地缓存
        InterReviewUtil.addChatItems(list)
    }

    @Subscribe
    @Suppress("UNUSED")
    fun onEvent(event: InterReviewAddCommentEvent?) {
        event?.chatItem?.apply {
            // 列表可能有对应的 item，则需要把 item 的评论数量 + 1
            val model = findModelById(id) as? InterReviewChatListItemModel ?: return
            model.chat?.apply {
                // The count is raised locally, e.g. 0 becomes 1, and only that model is redrawn.
                commentCnt += 1
                (listController.adapter as SimpleCementAdapter)
                    .notifyDataChanged(model)
            }
        }
    }
}
