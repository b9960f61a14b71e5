/*
 * Parent screen state for one wrong-question tab. processLogic reads tabKey, pageEnter and tabName
 * from the arguments, then loads the sub-tab list. The summary info is refetched on each resume
 * and by refreshPage, which also signals child pages through refreshChildLiveData. Failed loads
 * post null, so observers must handle null values.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.QuestionInfoEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionJobEntity
import unnamed.BankPageState
import unnamed.WrongQuestionApi

class CivilQuestionParentViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    // 错题基础信息liveData
    val wrongInfoLiveData = MutableLiveData<QuestionInfoEntity>()

    // tab列表数据
    val tabListLiveData = MutableLiveData<List<WrongQuestionJobEntity>>()

    // tab key
    var tabKey: String = ""

    // tab name
    var tabName: String = ""

    // 页面来源
    var pageEnter: String = ""

    /**
     * Holds the removal status only after the server accepts it; a failed update leaves it
     * unchanged.
     */
    val checkChangedLiveData = MutableLiveData<Boolean>()

    private fun requestTabList() {
        launchApi {
            // Uses tabKey, which processLogic assigns just before calling this.
            WrongQuestionApi.COMPANION.service().getWrongQuestionSubTabName(tabKey)
        }.success {
            tabListLiveData.value = it?.records
        }.fail {
            // Null lets observers tell a failed load from an empty list.
            tabListLiveData.value = null
        }.launch()
    }

    private fun updateQuestionInfo() {
        launchApi {
            WrongQuestionApi.COMPANION.service().getMistakeInfo(tabKey)
        }.success { questionInfoEntity ->
            wrongInfoLiveData.value = questionInfoEntity
        }.fail {
            wrongInfoLiveData.value = null
        }.launch()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        updateQuestionInfo()
    }

    override fun processLogic() {
        super.processLogic()
        tabKey = argumentsBundle?.getString("tabKey") ?: ""
        pageEnter = argumentsBundle?.getString("pageEnter") ?: ""
        tabName = argumentsBundle?.getString("tabName") ?: ""
        requestTabList()
    }

    val refreshChildLiveData = MutableLiveData<Boolean>()

    // 刷新错题信息并通知子页面刷新
    fun refreshPage() {
        updateQuestionInfo()
        // Each call sets true again, and the new value is sent to active observers even if it was
        // already true.
        refreshChildLiveData.value = true
    }

    fun updateRemoveStatus(newStatus: Boolean) {
        launchApi {
            // For example, newStatus true sends {"status": 1} and false sends {"status": 0}.
            WrongQuestionApi.COMPANION.service().updateRemoveStatus(
                hashMapOf("status" to if (newStatus) 1 else 0)
            )
        }.success {
            checkChangedLiveData.value = newStatus
        }.fail {
            // Falls back to a fixed server-error text when the failure carries no message.
            val message = it?.message ?: "服务器异常"
            Toaster.showToast(message)
        }.launch()

    }
}
