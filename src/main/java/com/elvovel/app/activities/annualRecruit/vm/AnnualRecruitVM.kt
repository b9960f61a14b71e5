/*
 * Loads annual recruitment info for the current recruit id and publishes it in
 * annualRecruitInfoLiveData, or null on failure. processLogic reads the id from the "recruitId"
 * argument and forces the first request. Later requests made while not resumed are deferred
 * through pendingRefresh and sent in onResume. Login, reset and refresh events clear the id before
 * reloading, so the server's selected type becomes the default again.
 */
package com.elvovel.app.activities.annualRecruit.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnnualRecruitApi
import unnamed.BankPageState
import unnamed.LoginEvent
import unnamed.RefreshDataEvent
import unnamed.ResetDataEvent
import org.greenrobot.eventbus.Subscribe

class AnnualRecruitVM(app: Application): NCBaseViewModel<BankPageState>(
    app
) {

    override var registerEventBus = true

    /**
     * 年度招聘的信息
     */
    val annualRecruitInfoLiveData = MutableLiveData<AnnualRecruitInfo?>()

    var currentRecruitId: String? = null
        private set

    /**
     * True while a request was skipped because the page was not resumed. It also makes
     * getValidActivityInfo report the cached info as stale.
     */
    private var pendingRefresh = false

    override fun processLogic() {
        super.processLogic()
        currentRecruitId = argumentsBundle?.getString("recruitId")
        requestAnnualRecruitInfo(true)
    }

    /**
     * 请求数据
     * @param force 为true时即使[isResumed]为false也立即请求，否则延迟到onResume时请求
     */
    private fun requestAnnualRecruitInfo(force: Boolean = false) {
        if (!isResumed() && !force) {
            pendingRefresh = true
            return
        }
        launchApi {
            AnnualRecruitApi.service().getAnnualRecruitInfo(currentRecruitId)
        }.success {
            //初始化默认按当前tab请求
            if (currentRecruitId.isNullOrEmpty() && it != null) {
                it.recruitType?.find { type -> type.selected }?.let { type -> currentRecruitId = type.id }
            }
            annualRecruitInfoLiveData.value = it
        }.fail {
            annualRecruitInfoLiveData.value = null
        }.launch()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //resume时发现需要刷新则请求
        if (pendingRefresh) {
            requestAnnualRecruitInfo()
            pendingRefresh = false
        }
    }

    private fun reset() {
        currentRecruitId = null
    }

    /**
     * 切换招聘类型
     */
    fun switchRecruitType(newId: String?) {
        // Selecting the current id again, including null when already null, does not trigger a
        // request.
        if (currentRecruitId == newId) return
        currentRecruitId = newId
        requestAnnualRecruitInfo()
    }

    /**
     * Returns null while a deferred refresh is pending, so callers do not use info that is about
     * to be replaced.
     */
    fun getValidActivityInfo(): AnnualRecruitInfo? {
        return if (pendingRefresh) null else annualRecruitInfoLiveData.value
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: LoginEvent) {
        // Each event clears the id and requests without force, so a background page only marks
        // pendingRefresh and reloads on resume.
        reset()
        requestAnnualRecruitInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(recruitEvent: ResetDataEvent) {
        reset()
        requestAnnualRecruitInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(recruitEvent: RefreshDataEvent) {
        reset()
        requestAnnualRecruitInfo()
    }
}
