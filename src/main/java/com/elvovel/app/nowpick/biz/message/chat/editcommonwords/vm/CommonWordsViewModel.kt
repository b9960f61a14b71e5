/*
 * Keeps a list of common words in an adapter in step with the server, through SalutationService
 * calls run via launchApi. The list loads on resume when the adapter is empty, and again on any
 * EventMessage. Delete and sort requests post a CommonWordsChangedEvent when they succeed. Edits
 * are written into the adapter before the request is sent.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.adapter.CommonWordsAdapter
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info.ResponseWordsInfo

import unnamed.BankPageState
import unnamed.CommonWordsChangedEvent
import unnamed.EventMessage
import org.greenrobot.eventbus.EventBus
import unnamed.SalutationService
import org.greenrobot.eventbus.Subscribe

internal class CommonWordsViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    override var registerEventBus: Boolean = true

    /**
     * Sent with delete and edit requests only; the load and sort calls do not pass it.
     */
    private val wordType = 2 // 常用语type为2

    /**
     * Created lazily, so every caller gets the one instance that has the delete listener attached.
     */
    val adapter: CommonWordsAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): CommonWordsAdapter {
        val adapter = CommonWordsAdapter()
        adapter.setItemDeleteListener {
            onDeleteItem(it)
        }
        return adapter
    }

    private fun onDeleteItem(it: CommonWordsMessageVo) {
        deleteCommonWords(it.id.toString())
    }

    /**
     * The adapter is not changed here, so the deleted row stays until the list is loaded again.
     */
    private fun onDeleteSuccess(y: Any?) {
        Toaster.showToast("常用语已删除")
        EventBus.getDefault().post(CommonWordsChangedEvent())
    }


    private fun onWordsLoaded(info: ResponseWordsInfo?) {
        val list = info?.records
        // A null response or null records clears the adapter instead of keeping the old rows.
        adapter.setDataList(list ?: ArrayList<CommonWordsMessageVo>())
    }

    private fun onSortSuccess(y: Any?) {
        EventBus.getDefault().post(CommonWordsChangedEvent())
    }

    /**
     * 删除单条常用语
     */
    fun deleteCommonWords(id: String) {
        launchApi {
            val map = hashMapOf(
                "id" to id,
                "wordType" to wordType
            )
            SalutationService.service().deleteWords(map)
        }.success{
            onDeleteSuccess(it)
        }.launch()
    }


    /**
     * 编辑当前常用语
     */
    fun updateCommonWords(id: String, content: String, position: Int) {
        // The adapter shows the new text before the request is sent, and the request's result is
        // never checked.
        adapter.setEditItem(content, position)
        launchApi {
            val map = hashMapOf(
                "id" to id,
                "content" to content,
                "wordType" to wordType
            )
            SalutationService.service().modifyWords(map)
        }.launch()

    }

    /**
     * 获取常用语
     */
    fun getCommonWords() {
        launchApi {
            SalutationService.service().getCommonWords()
        }.success {
            onWordsLoaded(it)
        }.launch()

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads only when nothing is shown, so returning to a filled screen does not fetch the
        // list again.
        if (adapter.dataList.isEmpty()) getCommonWords()
    }

    @Subscribe()
    fun onEvent(event: EventMessage) {
        getCommonWords()
    }

    /**
     * 对当前常用语排序
     */
    fun sortCommonWords(commonWordIdList: List<String>) {
        launchApi {
            // Uses the default ", " separator, so ids ["3","7"] become "3, 7".
            val idList = commonWordIdList.joinToString()
            SalutationService.service().sortCommonWords(idList)
        }.success {
            onSortSuccess(it)
        }.launch()
    }

}
