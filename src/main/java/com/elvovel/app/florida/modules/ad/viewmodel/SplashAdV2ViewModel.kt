/*
 * Runs a splash ad screen from a locally cached ad. init asks SplashAdManager for a valid cached
 * ad; with one it publishes the ad, starts a countdown, reports the showing and tracks it, and
 * without one it signals close at once. The countdown lives in a handler callback: each delayed
 * message adds one elapsed second, publishes the seconds left and either schedules the next tick
 * or signals close and tracks a normal finish. onCleared drops queued messages, and trackFinish is
 * public so a skip can be tracked with false.
 */
package com.elvovel.app.florida.modules.ad.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.ad.SplashAdManager
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.StatisticUtil
import com.elvovel.app.nc_core.entity.ad.OpenScreenAdInfoEntity
import com.elvovel.app.nc_core.entity.ad.OpenScreenAdLocalCacheEntity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import unnamed.ViewModelContract

class SplashAdV2ViewModel(application: Application) : BaseViewModel<ViewModelContract>(application) {

    /**
     * Emits the cached ad's info once, on a successful init.
     */
    var showAdLiveData = MutableLiveData<OpenScreenAdInfoEntity?>()
    var timerCounterLiveData = MutableLiveData<Int?>()
    /**
     * Only the emission matters to observers, since the value is always null; it fires on a
     * missing ad or when the countdown ends.
     */
    var closeLiveData = MutableLiveData<String?>()

    /**
     * Seconds elapsed since the countdown started, reset in startTimeCountDown and advanced only
     * by the handler callback.
     */
    private var currCountTime = 0
    private val countHandler: Handler by lazy {
        Handler(object: Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // With a showTime of 3, ticks publish 2, 1, then 0, which closes; no further
                // message is scheduled after that.
                currCountTime += 1
                val leftTime = countLeftTime()
                timerCounterLiveData.value = leftTime
                if (leftTime <= 0) {
                    closeLiveData.value = null
                    trackFinish(true)
                } else {
                    countDownNext()
                }
                return true
            }
        })
    }

    var cachedAd: OpenScreenAdLocalCacheEntity? = null

    fun init() {
        val dataResult = SplashAdManager.getValidSplashAd()
        if (dataResult != null) {
            this.cachedAd = dataResult
            // Throws if the cached entry carries no adInfo.
            showAdLiveData.value = dataResult.adInfo!!
            startTimeCountDown()
            // 上报展示次数
            SplashAdManager.onCachedAdShown(dataResult)
            trackShow()
        } else {
            closeLiveData.value = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes pending ticks so no callback updates LiveData or closes after the view model is
        // gone.
        countHandler.removeCallbacksAndMessages(null)
    }

    private fun startTimeCountDown() {
        currCountTime = 0
        // Publishes the full showTime before the first tick so the display starts at the
        // configured value.
        timerCounterLiveData.value = countLeftTime()
        countDownNext()
    }

    private fun countDownNext() {
        countHandler.sendEmptyMessageDelayed(0x3E9, 1000)
    }

    private fun countLeftTime(): Int {
        // A missing ad or showTime gives 0, so the first tick yields -1 and closes.
        val showTime = cachedAd?.adInfo?.showTime ?: 0L
        val counters = showTime - currCountTime
        // Narrows the Long difference to Int for the counter LiveData.
        return counters.toInt()
    }

    fun getAdActionGoto(): String? {
        return cachedAd?.adInfo?.gotoURL
    }

    private fun trackShow() {
        val ad = cachedAd?.adInfo
        if (ad != null) {
            // 用来后台统计的
            StatisticUtil.statisticAd(CommonUtil.getSafeNumber(cachedAd?.adInfo?.id).toInt())
            Gio.track("ADShow", mutableMapOf<String, String>().apply {
                // StringUtil.check wraps title and id so the tracked map gets String values.
                this["activityName_var"] = StringUtil.check(ad.title)
                this["ADType_var"] = "开屏广告"
                this["activity_var"] = StringUtil.check(ad.id)
            })
        }

    }

    fun trackFinish(isFinish: Boolean) {
        val ad = cachedAd?.adInfo
        if (ad != null) {
            Gio.track("ADJump", mutableMapOf<String, String>().apply {
                this["activityName_var"] = StringUtil.check(ad.title)
                this["ADType_var"] = "开屏广告"
                if (isFinish) {
                    this["action_var"] = "1" // 正常倒计时完毕
                } else {
                    this["action_var"] = "0" // 点击跳过
                }
                this["activity_var"] = StringUtil.check(ad.id)
            })
        }
    }
}
