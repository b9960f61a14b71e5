package com.elvovel.app.ncquestionbank.questionbankv3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.common.entity.QuestionTab
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.QuestionBankV3Api

class QuestionBankV3ViewModel(app: Application): NCBaseViewModel<BankPageState>(app){
    // LiveData
    val refreshStartLiveData = MutableLiveData<Boolean>() // detect refresh start
    /**
     * A SingleLiveEvent, so a finished refresh is delivered once rather than being replayed to new
     * observers.
     */
    val refreshFinishLiveData = SingleLiveEvent<Boolean>() // detect refresh finish
    val firstLevelTabLiveData = MutableLiveData<List<QuestionTab>>() // get data for tabs
    val childABLRatioLiveData = SingleLiveEvent<Float>() // collapse ratio of the child's app bar
    val childScrollToTopLiveData = MutableLiveData<Boolean>() // notify child to scroll to top
    val selectedTabChangedLiveData = MutableLiveData<JSONObject>()
    /**
     * A single event, so a guide check fires once and is not replayed after a view is recreated.
     */
    val checkSubTabGuideMaskLiveData = SingleLiveEvent<Boolean>()

    override fun onInit() {
        super.onInit()
    }

    /*
    * detect refresh start
    * */
    fun startRefresh() {
        refreshStartLiveData.value = true
    }

    /*
    * detect refresh finish
    * */
    fun refreshFinish() {
        refreshFinishLiveData.value = true
    }

    /*
     * get data for tabs
     * */
    fun getFirstLevelTab() {
        launchApi {
            QuestionBankV3Api.service().queryUserTabList()
        }.success {
            updateFirstLevelTabs(it?.records?.filterNotNull())
        }.fail {
            updateFirstLevelTabs(null)
        }.cacheReader()
            .cache {
                updateFirstLevelTabs(it?.records?.filterNotNull())
            }.launch()
    }

    // Only publishes new tabs when they differ from the current ones
    private fun updateFirstLevelTabs(newData: List<QuestionTab>?) {
        // Cache, success and failure all pass through here, so an identical network result after a
        // cached one does not republish the tabs and rebuild the pages.
        val currentData = firstLevelTabLiveData.value
        if (currentData == null) {
            if (newData != null) {
                firstLevelTabLiveData.value = newData as List<QuestionTab>
            }
        } else {
            // A failed or empty response keeps the tabs already shown; only the first load with
            // null publishes nothing.
            if (newData == null) {
                refreshFinish()
                return
            }
            if (currentData.size != newData.size) {
                firstLevelTabLiveData.value = newData as List<QuestionTab>
            } else {
                for (i in newData.indices) {
                    // Lists of equal size are compared only by l3Tab name, so other changed fields
                    // in a tab do not trigger an update.
                    if (currentData[i].l3Tab?.tabName != newData[i].l3Tab?.tabName) {
                        firstLevelTabLiveData.value = newData as List<QuestionTab>
                        break
                    }
                }
            }
        }
        // Runs on every remaining path; a null result after data already exists finishes the
        // refresh above before returning.
        refreshFinish()
    }

    /*
    * notify child of the app bar collapse ratio
    * */
    fun updateChildABLRatio(percent: Float) {
        childABLRatioLiveData.value = percent
    }

    /*
    * notify child to scroll to top
    * */
    fun notifyChildScrollToTop() {
        childScrollToTopLiveData.value = true
    }

    fun notifyCheckSubTabGuideMask() {
        checkSubTabGuideMaskLiveData.value = true
    }

}
