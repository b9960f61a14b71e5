/*
 * Backs a screen that lists greeting messages. It fetches them from SalutationService, then passes
 * the records, the default word id and the max count into a lazily built adapter. Taps on adapter
 * rows set the default greeting, and delete taps remove one. EventBus SalutationEvents either set
 * a default and reload, or just reload. Each resume reloads only while the adapter is still empty.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.adapter.SalutationAdapter
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info.ResponseWordsInfo
import org.greenrobot.eventbus.Subscribe
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.SalutationEvent
import unnamed.SalutationService
import unnamed.UserInfoManager

class SalutationViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    override var registerEventBus: Boolean = true

    private val wordType = 1
    /**
     * Starts at 10 and is replaced by maxCount on each successful load; a null maxCount falls back
     * to 10.
     */
    var limitedCount: Int = 10

    /**
     * Built on first read of adapter, so the delete and click listeners are attached exactly once.
     */
    private val adapterHolder = lazy { createAdapter() }

    private fun createAdapter(): SalutationAdapter {
        return SalutationAdapter().apply {
            setItemDeleteListener { handleDeleteClick(it) }
            setItemClickListener { handleItemClick(it) }
        }
    }

    private fun handleDeleteClick(item: CommonWordsMessageVo) {
        deleteSalutation(item.id.toString())
    }

    private fun handleItemClick(item: CommonWordsMessageVo) {
        setDefaultSalutation(item.id.toString(), true)
    }

    /**
     * On success this only shows a toast.
     */
    fun deleteSalutation(id: String) {
        launchApi { SalutationService.service().deleteWords(hashMapOf("id" to id, "wordType" to wordType)) }
            .success { showDeleteToast(it) }
            .launch()
    }

    private fun showDeleteToast(result: BooleanResponse<Boolean>) {
        Toaster.showToast("招呼语已删除")
    }

    val adapter: SalutationAdapter
        get() = adapterHolder.value

    fun getSalutationData() {
        launchApi { SalutationService.service().getSalutation() }
            .success { applySalutationData(it) }
            .launch()
    }

    /**
     * A null response leaves the adapter and limit unchanged, while null records set an empty
     * list.
     */
    private fun applySalutationData(info: ResponseWordsInfo?) {
        info?.let {
            adapter.setDataList(it.records ?: arrayListOf())
            adapter.setSelectedItem(it.defaultWordId.toString())
            limitedCount = it.maxCount?.toInt() ?: 10
        }
    }

    @Subscribe
    fun onEvent(event: SalutationEvent) {
        // With an id, this sets that default without a toast and then reloads. Without an id, it
        // only reloads.
        event.id?.let {
            setDefaultSalutation(it.toString(), refresh = true)
        } ?: getSalutationData()
    }

    /**
     * By default there is no toast and no reload. Row taps pass showToast true.
     */
    fun setDefaultSalutation(id: String, showToast: Boolean = false, refresh: Boolean = false) {
        launchApi {
            SalutationService.service().setDefaultSalutation(
                hashMapOf("id" to id, "wordType" to 1)
            )
        }.success { onSetDefaultResult(showToast, refresh, it) }.launch()
    }

    private fun onSetDefaultResult(showToast: Boolean, refresh: Boolean, result: BooleanResponse<Boolean>) {
        if (showToast) {
            Toaster.showToast("设置成功")
        }
        if (refresh) {
            getSalutationData()
        }
        // 用户仍需设置招呼语时，同步用户信息
        UserInfoManager.getUserInfo()?.takeIf { it.showSetGreeting }?.let {
            UserInfoManager.syncUserInfo()
        }
    }

    /**
     * Only edits the adapter row at position locally, and sends no request.
     */
    fun updateSalutation(id: String, content: String, position: Int) {
        adapter.setEditItem(content, position)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads only when nothing is shown yet, so a resume keeps an already loaded list.
        if (adapter.dataList.isEmpty()) {
            getSalutationData()
        }
    }
}
