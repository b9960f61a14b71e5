/*
 * Backs a wrong-question page for one tab: processLogic reads tabKey, pageEnter and tabName from
 * the arguments bundle and requests the sub-tab list, while question info is fetched on every
 * resume and on refreshPage. Each API call funnels into a private success or fail handler that
 * writes one LiveData, and failures post null so observers can show an empty or error state. Both
 * requests read tabKey when launched, so its value comes from whatever processLogic last stored.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.WrongQuestionApi
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.QuestionInfoEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionJobEntity
import com.elvovel.app.network.model.ErrorInfo
import unnamed.PageData
import unnamed.BankPageState

class WrittenQuestionParentViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val wrongInfoLiveData = MutableLiveData<QuestionInfoEntity>()

    //第二状态 tab列表
    val tabListLiveData = MutableLiveData<List<WrongQuestionJobEntity>>()

    //修改按钮状态
    val checkChangedLiveData = MutableLiveData<Boolean>()

    /**
     * Set to true by refreshPage as a signal for observers to reload; nothing here resets it to
     * false.
     */
    val refreshChildLiveData = MutableLiveData<Boolean>()

    var tabKey = ""

    var tabName = ""

    var pageEnter = ""

    private fun onTabListSuccess(data: PageData<WrongQuestionJobEntity>?) {
        // Posts the page's records, or null when the response body is null, the same value a
        // failure posts.
        tabListLiveData.value = data?.records?: null
    }

    private fun onTabListFail(error: ErrorInfo?) {
        tabListLiveData.value = null
    }

    private fun onWrongInfoSuccess(data: QuestionInfoEntity?) {
        wrongInfoLiveData.value = data
    }

    private fun onWrongInfoFail(error: ErrorInfo?) {
        wrongInfoLiveData.value = null
    }

    /**
     * The response body is ignored; the LiveData echoes the requested flag only after the server
     * accepts it.
     */
    private fun onRemoveStatusSuccess(remove: Boolean, data: Any?) {
        checkChangedLiveData.value = remove
    }
    private fun onRemoveStatusFail(error: ErrorInfo?) {
        // Null rather than false lets observers tell a failed request from an accepted "off". The
        // toast falls back to a fixed text when the error or its message is null.
        checkChangedLiveData.value = null
        Toaster.showToast(error?.message?: "服务器异常")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Refetches the info each time the page resumes, not just once at creation.
        updateQuestionInfo()
    }

    override fun processLogic() {
        super.processLogic()
        // Missing arguments become empty strings, so the fields are never null.
        tabKey = argumentsBundle?.getString("tabKey")?: ""
        pageEnter = argumentsBundle?.getString("pageEnter")?: ""
        tabName = argumentsBundle?.getString("tabName")?: ""
        requestTabList()
    }

    fun refreshPage() {
        updateQuestionInfo()
        refreshChildLiveData.value = true
    }

    fun requestTabList() {
        launchApi {
            WrongQuestionApi.COMPANION.service().getWrongQuestionSubTabName(tabKey)
        }.success {
            onTabListSuccess(it)
        }.fail {
            onTabListFail(it)
        }.launch()
    }

    fun updateQuestionInfo() {
        launchApi {
            WrongQuestionApi.COMPANION.service().getMistakeInfo(tabKey)
        }.success {
            onWrongInfoSuccess(it)
        }.fail {
            onWrongInfoFail(it)
        }.launch()
    }

    /**
     * Maps the flag to a numeric status: updateRemoveStatus(true) sends {"status": 1} and false
     * sends {"status": 0}.
     */
    fun updateRemoveStatus(remove: Boolean) {
        launchApi {
            WrongQuestionApi.COMPANION.service().updateRemoveStatus(
                hashMapOf("status" to if (remove) 1 else 0)
            )
        }.success {
            onRemoveStatusSuccess(remove, it)
        }.fail {
            onRemoveStatusFail(it)
        }.launch()
    }
}
