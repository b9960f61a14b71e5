/*
 * Holds the state for the subscribe-management screen. `processLogic` fetches all tabs once and
 * caches the result in `allTabs`, then publishes it through `subscribeAllInfoLiveData`. A failed
 * fetch is published as null. Non-empty picks confirmed in the picker arrive as EventBus events on
 * the main thread and are re-emitted through `addSubjectsLiveData`. `saveSubscribes` sends the IDs
 * of the cached tabs' selected items and, on success, broadcasts a change event and finishes with
 * a message.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.vm

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.common.entity.QuestionAllTabs
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeChangedEvent
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribePickConfirmedEvent
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.QuestionBankV3Api

class QuestionBankSubscribeManageVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Defaults to true, so the view model is registered on EventBus unless a caller turns this
     * off.
     */
    private var registerEventBusEnabled: Boolean = true

    override var registerEventBus: Boolean
        get() = registerEventBusEnabled
        set(value) {
            registerEventBusEnabled = value
        }

    /**
     * A null value means the tab fetch failed.
     */
    val subscribeAllInfoLiveData: SingleLiveEvent<QuestionAllTabs?> = SingleLiveEvent()

    val addSubjectsLiveData: SingleLiveEvent<List<QuestionTabItem>> = SingleLiveEvent()

    private var allTabs: QuestionAllTabs? = null

    /**
     * Returns null until the first successful fetch.
     */
    fun getAllSubscribeData(): QuestionAllTabs? {
        return allTabs
    }

    private fun getAllSubscribeInfo() {
        launchApi {
            QuestionBankV3Api.service().queryAllTabList()
        }.success {
            allTabs = it
            subscribeAllInfoLiveData.value = it
        }.fail {
            subscribeAllInfoLiveData.value = null
        }.launch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuestionBankSubscribePickConfirmedEvent) {
        // Empty picks are dropped, so observers only ever receive non-empty lists.
        if (event.subscribeTypes.isNotEmpty()) {
            addSubjectsLiveData.value = event.subscribeTypes
        }
    }

    override fun processLogic() {
        super.processLogic()
        getAllSubscribeInfo()
    }

    fun saveSubscribes() {
        // The tab IDs are collected into a set, so duplicates are sent only once. If `allTabs` or
        // its selection is null, no request is made and no loading indicator is shown.
        allTabs?.getSelected()?.map { it.tabId }?.toSet()?.let { tabIds ->
            launchApi {
                QuestionBankV3Api.service().saveUserTabList(
                    hashMapOf("questionTabIdList" to tabIds)
                )
            }.success {
                // Other listeners are told the subscriptions changed before the screen finishes
                // with its delay.
                EventBus.getDefault().post(QuestionBankSubscribeChangedEvent())
                finishDelay("保存成功")
            }.showLoading(true).launch()
        }
    }

}
