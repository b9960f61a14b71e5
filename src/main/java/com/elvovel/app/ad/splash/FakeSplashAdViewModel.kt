/*
 * Fetches splash ad data for FakeSplashAdActivity and races it against a configurable timeout.
 * onCreate raises NCSplashAdManager.splashShowingFlag, schedules the timeout, then starts the
 * fetch coroutine; onDestroy lowers the flag. A non-null fetch result cancels the timeout by tag,
 * and a timeout that fires while adMapLiveData is empty cancels the coroutine. Only a usable
 * third-party result is posted to the activity; every other outcome calls finish().
 */
package com.elvovel.app.ad.splash

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elvovel.app.ad.platform.first_party.NCFirstPartySplashAdManager
import com.elvovel.app.ad.platform.first_party.entity.NCSplashAdInfo
import com.elvovel.app.ad.platform.first_party.entity.WithOutSplashAdConfig
import com.elvovel.app.ad.splash.NCSplashAdManager.NCSplashAdTypeEnum
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FakeSplashAdViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    private var timeoutJob: Job? = null
    val adMapLiveData = SingleLiveEvent<Map<String, Any>?>()
    /**
     * Shared by postDelayed and cancelRunnablesByTag so the fetch cancels exactly this runnable.
     */
    private val timeoutTag = "finishAfterConfigTimeGap"

    private fun scheduleTimeout() {
        val sp = SPUtils.getSP("sp_group_nc_ad")
        val config = try {
            SPUtils.getGson().fromJson<WithOutSplashAdConfig?>(
                sp.getString("nc_ad_key_splash_ad_config", null),
                object : TypeToken<WithOutSplashAdConfig>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A missing or unparsable config, or an absent maximumWaitTime, gives 1000 ms; a stored
        // 3000 waits 3 s.
        val timeGap = config?.maximumWaitTime ?: 1000L

        MainThreadExecutor.postDelayed(timeoutTag, {
            // A posted map means the activity is already showing a third-party ad, so the timeout
            // does nothing.
            if (adMapLiveData.value == null) {
                timeoutJob?.cancel()
                Logger.logE("fakeSplashTest", "finish by timeout")
                finish()
            }
        }, timeGap)
    }

    private fun requireSplashAd(owner: LifecycleOwner) {
        timeoutJob = viewModelScope.launch {
            // For any other owner the coroutine ends here and only the timeout can close the
            // screen.
            val activity = (owner as? ComponentActivity) ?: return@launch
            val map =
                async { NCSplashAdManager.fetchAdFromPlatform(activity) }
                    .await()

            if (map == null) {
                Logger.logE("fakeSplashTest", "finish by null map")
                finish()
                return@launch
            }

            // From here the result is decided without waiting, so the timeout is no longer needed.
            MainThreadExecutor.cancelRunnablesByTag(timeoutTag)

            val adInfo = (map[NCSplashAdTypeEnum.AD_FROM_NC.key] as? NCSplashAdInfo)
            if (adInfo == null) {
                Logger.logE("fakeSplashTest", "finish by null adInfo")
                finish()
                return@launch
            }
            // A ready first-party ad wins: it is shown by NCFirstPartySplashAdManager and this
            // screen closes at once.
            if (adInfo.appScreenRecommendAd?.isReady == true) {
                NCFirstPartySplashAdManager.showSplashAd()
                finish()
            } else {
                Logger.logE("fakeSplash", "canDisplayThirdPartSplashAd = ${NCSplashAdManager.canDisplayThirdPartSplashAd()}")
                // 使用第三方广告
                if (map[NCSplashAdTypeEnum.AD_FROM_GRO_MORE.key] != null && NCSplashAdManager.canDisplayThirdPartSplashAd()) {
                    // Needs both a GroMore entry and canDisplayThirdPartSplashAd(); the posted map
                    // drives the activity's observer.
                    adMapLiveData.value = map
                } else {
                    Logger.logE("fakeSplashTest", "finish by cant")
                    finish()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Logger.logE("fakeSplashTest", "VM.onCreate")
        NCSplashAdManager.splashShowingFlag = true
        super.onCreate(owner)
        scheduleTimeout()
        requireSplashAd(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        NCSplashAdManager.splashShowingFlag = false
    }
}
