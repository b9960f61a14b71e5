/*
 * Drives a splash ad screen: processLogic takes a valid cached ad from the first-party manager,
 * publishes it, starts a one-second countdown on a main-thread Handler and reports the impression;
 * with no ad it posts to closeLiveData at once. Each tick increments elapsedSeconds and publishes
 * the remaining seconds from the ad's showTime. It then either schedules the next tick or posts to
 * closeLiveData and tracks the finish. The lifecycle callbacks set and clear the shared
 * splash-showing flag, and onCleared drops pending ticks.
 */
package com.elvovel.app.ad.platform.first_party.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.ad.platform.first_party.NCFirstPartySplashAdManager
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdInfoEntity
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdLocalCacheEntity
import com.elvovel.app.ad.splash.NCSplashAdManager
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import unnamed.AdApi
import unnamed.BankPageState
import unnamed.DeviceInfo
import unnamed.UserTokenManager

class SplashAdV2ViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    /**
     * Set only in processLogic; the countdown, the tracking and getAdActionGoto all read it, so
     * they yield null or do nothing until an ad is found.
     */
    var cachedAd: OpenScreenAdLocalCacheEntity? = null
    var showAdLiveData =  MutableLiveData<OpenScreenAdInfoEntity>()
    var timerCounterLiveData = MutableLiveData<Int>()
    var closeLiveData = MutableLiveData<String>()

    /**
     * Whole seconds since startTimer, which resets it so each countdown starts from the full
     * showTime.
     */
    private var elapsedSeconds = 0

    private fun scheduleNextTick() {
        getHandler().sendEmptyMessageDelayed(1001, 1000L)
    }

    private fun getRemainingSeconds(): Int {
        val showDuration = cachedAd?.adInfo?.showTime ?: 0L
        // Example: showTime 5 after two ticks gives 3; with no ad or showTime the duration is 0,
        // so the result is 0 minus the elapsed ticks.
        return (showDuration - elapsedSeconds).toInt()
    }

    /**
     * 延迟初始化 Handler，统一管理倒计时消息的发送与接收。
     */
    private val handlerLazy = lazy {
        // The Handler runs on the main looper, so setting LiveData values here is allowed; every
        // message it receives counts as one tick.
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            elapsedSeconds++
            val remainingSeconds = getRemainingSeconds()
            timerCounterLiveData.value = remainingSeconds

            // With showTime 3, ticks publish 2, 1, then 0, and the third tick posts null to
            // closeLiveData and tracks action "1".
            if (remainingSeconds <= 0) {
                // 倒计时结束，准备关闭广告页面
                closeLiveData.value = null
                trackFinish(true)
            } else {
                // 继续下一次倒计时调度
                scheduleNextTick()
            }
            true
        })
    }

    private fun getHandler(): Handler = handlerLazy.value

    private fun startTimer() {
        elapsedSeconds = 0
        // Publishes the full duration before the first tick, so the screen shows it for the first
        // second.
        timerCounterLiveData.value = getRemainingSeconds()
        scheduleNextTick()
    }

    override fun onCleared() {
        super.onCleared()
        // A null token removes every pending tick, so the callback stops firing after the view
        // model is cleared.
        getHandler().removeCallbacksAndMessages(null)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The flag is set before super.onCreate and cleared only after super.onDestroy.
        NCSplashAdManager.splashShowingFlag = true
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        NCSplashAdManager.splashShowingFlag = false
    }

    override fun processLogic() {
        val validAd = NCFirstPartySplashAdManager.getValidSplashAd()
        if (validAd != null) {
            cachedAd = validAd
            // The !! throws if the valid entry has no adInfo.
            showAdLiveData.value = validAd.adInfo!!
            startTimer()

            // 标记缓存广告已被展示
            NCFirstPartySplashAdManager.onCachedAdShown(validAd)
            trackShow()
        } else {
            closeLiveData.value = null
        }
    }

    private fun trackShow() {
        val adInfo = cachedAd?.adInfo ?: return
        
        // 广告展示接口上报
        launchApi {
            // An id that is missing or not numeric is reported as 0.
            AdApi.service().reportSplashAd(
                cachedAd?.adInfo?.id?.toIntOrNull() ?: 0,
                UserTokenManager.getToken(),
                DeviceInfo.getDeviceId(),
                DeviceInfo.getNowcoderId()
            )
        }
        
        Gio.track(
            "ADShow",
            mutableMapOf(
                "activityName_var" to StringUtil.check(adInfo.title),
                "ADType_var" to "开屏广告",
                "activity_var" to StringUtil.check(adInfo.id),
            )
        )
    }

    fun getAdActionGoto(): String? {
        return cachedAd?.adInfo?.gotoUrl
    }

    /**
     * Does nothing without a cached ad; action_var is "1" when the countdown ran out and "0"
     * otherwise.
     */
    fun trackFinish(isCountdownFinished: Boolean) {
        val adInfo = cachedAd?.adInfo ?: return
        Gio.track(
            "ADJump",
            mutableMapOf(
                "activityName_var" to StringUtil.check(adInfo.title),
                "ADType_var" to "开屏广告",
                "action_var" to if (isCountdownFinished) "1" else "0",
                "activity_var" to StringUtil.check(adInfo.id),
            )
        )
    }
}
