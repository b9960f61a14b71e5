/*
 * Loads an author's income summary and income chart as two separate requests and publishes the
 * results through LiveData. It also sets a flag that tells child screens to refresh. processLogic
 * starts the first load through refreshData. A successful income response also caches rule text
 * for showQuestionDialog, so until then the dialog shows built-in text. stopRefreshLiveData fires
 * only when the income request ends; the chart request never triggers it.
 */
package com.elvovel.app.florida.modules.authorStimulate.vm

import android.app.Application
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.modules.authorStimulate.api.AuthorStimulateAPI
import com.elvovel.app.florida.modules.authorStimulate.entity.AuthorStimulateChartItemEntity
import com.elvovel.app.florida.modules.authorStimulate.entity.AuthorStimulateEarningEntity
import com.elvovel.app.florida.modules.authorStimulate.model.AuthorStimulateModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.DialogUtil

class AuthorStimulateViewModel(app: Application) : NCBaseViewModel<AuthorStimulateModel>(app) {
    /**
     * Holds the dialog so its cancel callback can dismiss it; each showQuestionDialog call
     * overwrites it.
     */
    private var mDialog: Dialog? = null
    
    val incomeLiveData = MutableLiveData<AuthorStimulateEarningEntity?>()
    val chartLiveData = MutableLiveData<List<AuthorStimulateChartItemEntity>>()

    /**
     * refreshData sets this to true and childRefreshAccepted resets it to false, so true means a
     * child refresh has not yet been acknowledged.
     */
    val refreshChildLiveData = MutableLiveData<Boolean?>()
    val stopRefreshLiveData = SingleLiveEvent<Boolean>()

    /**
     * Stays empty until an income response carries rule text; while it is empty,
     * showQuestionDialog uses its built-in text.
     */
    private var ruleContentText: String = ""

    override fun processLogic() {
        super.processLogic()

        refreshData()
    }

    fun refreshData() {
        requestIncome()
        requestChartData()
        refreshChildLiveData.value = true
    }

    private fun requestChartData() {
        launchApi {
            AuthorStimulateAPI.service().getAuthorStimulateIncomeChart()
        }.success {
            val entity = it?.result
            // A null result becomes an empty list, so observers never get null and "no data" looks
            // the same as a failure.
            chartLiveData.value = entity ?: emptyList()
        }.fail {
            chartLiveData.value = emptyList()
        }.launch()
    }

    private fun requestIncome() {
        launchApi {
            AuthorStimulateAPI.service().getAuthorStimulateIncome()
        }.success {
            incomeLiveData.value = it?.result
            // Missing rule text resets the cache to empty, which brings back the fallback; a
            // failed request leaves the previous text in place.
            ruleContentText = it?.result?.ruleContentText ?: ""
        }.fail {
            incomeLiveData.value = null
        }.finish {
            // Runs after either success or fail, so the refresh indicator stops even when the
            // income call fails.
            stopRefreshLiveData.value = true
        }.launch()
    }

    fun showQuestionDialog(ac: FragmentActivity) {
        mDialog = DialogUtil.createAlertDialogWithButtonTitle(
            ac,
            0,
            "收益发放规则",
            (if (ruleContentText.isNotEmpty()) ruleContentText else """1、收益每个工作日12:00更新，即展示前1天(0:00-24:00)的流量收益数据，此数据为预估收益收据；
2、每月5日18:00前结算上个月整月收益，结算后可在星河钱包提现
3、如遇系统升级或者周六日、节假日等非工作日，将延期展示及发放收益
4、持续发布有价值、星友喜爱的内容可以获得更高收益哦"""),
            null,
            "知道了",
            object : DialogUtil.DialogCallback {
                override fun onDialogOK(id: Int) {

                }

                // Clearing the reference after dismissing lets the next showQuestionDialog start
                // clean; onDialogOK does nothing.
                override fun onDialogCancel(id: Int) {
                    mDialog?.dismiss()
                    mDialog = null
                }
            }
        )
        mDialog?.show()
    }

    fun childRefreshAccepted() {
        refreshChildLiveData.value = false
    }
}
