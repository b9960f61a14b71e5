/*
 * Loads the first-level tab list of the wrong-question book when processLogic runs. The request
 * also registers a cache reader, and the network result, the cached copy and a failure all go
 * through updateTabList. That method writes the LiveData only when the current list is empty or
 * the tab names differ, so identical data arriving from both cache and network does not notify
 * observers twice.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import unnamed.WrongQuestionApi
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongTab
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongTabListEntity
import com.elvovel.app.network.model.ErrorInfo

class WrongQuestionViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    //第一状态 tab列表
    val firstLevelTabLiveData = MutableLiveData<List<WrongTab>>()

    private fun getFirstLevelTab() {
        launchApi {
            WrongQuestionApi.COMPANION.service().getWrongQuestionTabName()
        }.success {
            onFirstLevelTabSuccess(it)
        }.fail {
            onFirstLevelTabFail(it)
        }.cacheReader().cache {
            onFirstLevelTabCache(it)
        }.launch()
    }

    private fun onFirstLevelTabSuccess(data: WrongTabListEntity?) {
        updateTabList(data)
    }

    private fun onFirstLevelTabFail(error: ErrorInfo?) {
        // A failure can only clear the list when it is already null or empty; otherwise the
        // existing tabs are kept.
        updateTabList(null)
    }

    private fun onFirstLevelTabCache(data: WrongTabListEntity?) {
        updateTabList(data)
    }

    /**
     * Compares only size and tabName by index: current [A,B] with new [A,C] is replaced at i=1,
     * while new [A,B] with other fields changed is not.
     */
    private fun updateTabList(data: WrongTabListEntity?) {
        val value = firstLevelTabLiveData.value
        if (value.isNullOrEmpty()) {
            firstLevelTabLiveData.value = data?.tabList
            return
        }

        //当前不为空，比较数据是否一致
        if (data != null) {
            if (value.size != data.tabList.size) {
                firstLevelTabLiveData.value = data.tabList
                return
            }

            for (i in value.indices) {
                if (value[i].tabName != data.tabList[i].tabName) {
                    firstLevelTabLiveData.value = data.tabList
                    return
                }
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        //拉一下错题库第一级tab
        getFirstLevelTab()
    }

}
