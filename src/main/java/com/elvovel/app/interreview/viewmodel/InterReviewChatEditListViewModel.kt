/*
 * Lets the user edit the dialogue lines of a review. processLogic fills the list from cached chat
 * items, sets the starting page from the arguments and marks the row named by "chatItemId" for
 * focus. Each edit callback stores its row in modifiedMap by chat id. submit sends all stored
 * edits in one request. On success it posts InterReviewContentEditedEvent and closes; with no
 * edits it closes without a request. listController must be set up before processLogic runs, since
 * it is lateinit.
 */
package com.elvovel.app.interreview.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReviewUtil
import com.elvovel.app.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.entity.InterReviewContentEditedEvent
import com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel
import com.elvovel.app.nc_core.R
import org.greenrobot.eventbus.EventBus
import unnamed.InterReviewApi

class InterReviewChatEditListViewModel(app: Application) : InterReviewBaseChatListViewModel(app) {

    /**
     * Insertion order decides the order of the request array. Editing the same chat again replaces
     * the model but keeps its first position.
     */
    val modifiedMap: MutableMap<String, InterReviewChatListEditItemModel> by lazy {
        LinkedHashMap()
    }

    /**
     * Receives the adapter index of each row marked for auto focus.
     */
    val openEditItemLiveData: MutableLiveData<Int> = MutableLiveData()

    // Sends all edited dialogue contents in one request and notifies listeners on success
    private fun doSubmit() {
        if (modifiedMap.isEmpty()) return
        val array = JSONArray()
        val resultModelList = mutableMapOf<String,InterReviewChatItem>()
        for (entry in modifiedMap.entries) {
            entry.value.chat?.run {
                // The chat objects are updated in place before the request, so the event carries
                // the new text.
                content = entry.value.content
                val obj = JSONObject().apply {
                    put("dialogueContent", content)
                    put("dialogueId", id)
                }
                array.add(obj)
                resultModelList[StringUtil.check(id)] = this
            }
        }

        launchApi(block = {
            InterReviewApi.service().editChatList(mutableMapOf<String, Any>("editDialogues" to array))
        }).success {
            // Only a result of exactly true counts as success. False or null shows the common
            // failure toast.
            if (it?.result == true) {
                EventBus.getDefault().post(InterReviewContentEditedEvent(resultModelList))
                finishDelay()
            } else {
                Toaster.showToast(ValuesUtils.getString(R.string.common_fail))
            }
        }.showLoading(true).launch()
    }

    // Marks the item passed in the arguments for auto focus and publishes its position
    private fun autoFocusChatItem() {
        argumentsBundle?.run {
            val chatItemId = getString("chatItemId")
            // The return leaves the whole method, not just the run block.
            if (chatItemId == null || StringUtil.isEmpty(chatItemId) || listController.isDataEmpty()) return
            val adapter = listController.adapter
            val modelList = adapter.dataList
            // The loop does not stop at the first match. If two rows share the id, both are
            // focused and the LiveData ends on the later index.
            modelList.forEachIndexed { index, model ->
                if (model is InterReviewChatListEditItemModel && TextUtils.equals(chatItemId, model.chat?.id)) {
                    model.autoFocus = true
                    openEditItemLiveData.value = index
                    adapter.notifyDataChanged(model)
                }
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Bundle.getInt returns 0 for a missing key, so setPage runs whenever arguments exist.
        argumentsBundle?.getInt("page")?.run {
            listController.setPage(this)
        }
        listController.updateData(InterReviewUtil.getCachedChatItems())
        // Marks more pages as available, so load-more can fetch beyond the cached items.
        listController.setHasMore(true)
        autoFocusChatItem()
    }

    fun submit() {
        // With nothing edited, the screen closes without a request.
        if (modifiedMap.isEmpty()) finish()
        else doSubmit()
    }

    override fun transModels(dataList: List<InterReviewChatItem>): MutableList<CementModel<*>> {
        val modelList : MutableList<CementModel<*>> = mutableListOf()
        if (dataList.isNotEmpty()) {
            for (chat in dataList) {
                // Each row starts with the chat's current content. Its callback keys the model by
                // chat id, which must be non-null, and stores the new text on the model, not the
                // chat. Repeated edits overwrite the same entry.
                modelList.add(
                    InterReviewChatListEditItemModel(chat,chat.content, false, { content, m ->
                        m?.chat?.let { chatItem ->
                            modifiedMap[chatItem.id!!] = m
                            m.content = content
                        }
                    })
                )
            }
        }
        return modelList
    }
}
