/*
 * Lets the user edit the texts of cached interview chat dialogues and sends only the changed ones
 * to the server. processLogic fills the list from the cache, transModels wraps each item in an
 * edit row whose callback records edits in modifiedMap, and handleDefaultEditItem focuses the row
 * named in the arguments. submit turns modifiedMap into a JSON request. On success it posts an
 * event with the updated items and closes; on failure it shows a toast.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem
import com.elvovel.app.florida.modules.interreview.entity.InterReviewContentEditedEvent
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewChatListEditItemModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.ResultPayload

class InterReviewChatEditListViewModel(app: Application) : InterReviewBaseChatListViewModel(app) {

    /**
     * Adapter index of the row that should open for editing; handleDefaultEditItem sets it.
     */
    val openEditItemLiveData = MutableLiveData<Int>()

    /**
     * 用于保存修改过的文本
     */
    val modifiedMap by lazy {
        // Keyed by chat id, so editing the same chat twice replaces the entry but keeps its
        // first-edit position in the order.
        LinkedHashMap<String, InterReviewChatListEditItemModel>()
    }

    override fun processLogic() {
        super.processLogic()
        // Bundle.getInt yields 0 when "page" is missing; the safe call only skips a null bundle.
        argumentsBundle?.getInt("page")?.also {
            listController.setPage(it)
        }
        listController.updateData(InterReviewUtil.getCachedChatItems())
        listController.setHasMore(true)
        // Must run after updateData because it scans the adapter's current rows.
        handleDefaultEditItem()
    }

    override fun transModels(dataList: List<InterReviewChatItem>): MutableList<CementModel<*>> {
        val models: MutableList<CementModel<*>> = mutableListOf()
        dataList.forEach {
            // Each text change stores the row under its chat id; a chat with a null id throws on
            // id!!.
            models.add(InterReviewChatListEditItemModel(it, it.content) { text, model ->
                model?.chat?.apply {
                    modifiedMap[id!!] = model
                    model.content = text
                }
            })
        }
        return models
    }

    fun submit() {
        // With no edits, the screen closes without a request.
        if (modifiedMap.isEmpty()) {
            finish()
            return
        }
        doSubmit()
    }

    private fun doSubmit() {
        if (modifiedMap.isEmpty()) return
        val dialogues = JSONArray()
        val chatItemMap = LinkedHashMap<String, InterReviewChatItem>()
        modifiedMap.forEach {
            it.value.chat?.apply {
                // The shared chat item gets the edited text before the request is sent, whatever
                // the result.
                content = it.value.content
                dialogues.add(JSONObject().apply {
                    put("dialogueContent", content)
                    put("dialogueId", id)
                })
                chatItemMap[StringUtil.check(id)] = this
            }
        }
        loadingLiveData.value = true
        // The request runs on IO, and the loading flag, event and toast go back on Main.
        viewModelScope.launch(Dispatchers.IO) {
            val ret = KcHttpRequest()
                .path("/api/sparta/interview-reply-record/dialogue/update")
                .params(hashMapOf("editDialogues" to JSON.toJSONString(dialogues)))
                .setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
                .executeAsObject<ResultPayload<Boolean>>()
            withContext(Dispatchers.Main) {
                loadingLiveData.value = false
                // Only an explicit true result counts as success; a null success or data shows the
                // failure toast.
                if (ret.success?.data?.result == true) {
                    EventBus.getDefault().post(InterReviewContentEditedEvent(chatItemMap))
                    finish()
                    return@withContext
                }
                ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail))
            }
        }
    }

    private fun handleDefaultEditItem() {
        argumentsBundle?.getString("chatItemId")?.also {
            // Skips when the id is empty or the list holds no data.
            if (StringUtil.isEmpty(it) || listController.isDataEmpty()) return@also
            listController.adapter.dataList.forEachIndexed { index, model ->
                (model as? InterReviewChatListEditItemModel)?.also { item ->
                    if (TextUtils.equals(it, item.chat?.id)) {
                        item.autoFocus = true
                        // If several rows match, each one is focused, but the last index seen is
                        // the final value.
                        openEditItemLiveData.value = index
                        listController.adapter.notifyDataChanged(model)
                    }
                }
            }
        }
    }
}
