/*
 * Runs the splash screen's startup decision. init stores any deep-link launch parameter, runs
 * post-consent initialization and activates the config cache. A deep-link launch then signals the
 * next step at once; otherwise it starts or reuses SplashEventManager's shared splash job and
 * waits for an ad result. The outcome goes to observers through doNextLiveData (move on) or
 * showSplashLiveData (ad data to display). The lifecycle callbacks raise
 * NCSplashAdManager.splashShowingFlag while the owner is created and clear it on destroy.
 */
package com.elvovel.app.florida.modules.splash.vm

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.ad.splash.NCSplashAdManager
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.ParseDeepLinkActivity
import com.elvovel.app.florida.common.appconfig.ConfigFactory
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.modules.splash.SplashEventManager
import com.elvovel.app.florida.utils.launch.LaunchManager
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BankPageState

class SplashViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    var doNextLiveData = MutableLiveData<Boolean>()
    var showSplashLiveData = SingleLiveEvent<Map<String,Any>>()

    /**
     * Fetches the ad, then waits for the shared splash job if it is still running, so either
     * signal goes out only after both are done.
     */
    private fun waitForAdInfo(activity: ComponentActivity) {
        viewModelScope.launch {
            val isFirstLaunch = AppUtils.isAppFirstLaunch()
            // The fetch is awaited at once, so nothing below runs until the platform result
            // returns.
            val adResultMap = async {
                NCSplashAdManager.fetchAdFromPlatform(activity, isFirstLaunch)
            }.await()
            Logger.logE("multiTaskTest", "adResultMap: $adResultMap")
            if(SplashEventManager.splashZipJob?.isActive == true) {
                Logger.logE("multiTaskTest", "SplashEventManager.splashZipJob isActive")
                SplashEventManager.splashZipJob?.await()
            }
            Logger.logE("multiTaskTest", "SplashEventManager.splashZipJob finish")
            // A first launch never gets the ad screen, even with a non-null map; it moves straight
            // to the next step.
            if (!isFirstLaunch && adResultMap != null) {
                showSplashLiveData.value = adResultMap
            } else {
                doNextLiveData.value = true
            }
            // This reads the first-launch flag again instead of reusing isFirstLaunch. When that
            // is false, doNextLiveData is set true ten seconds later whichever branch above ran,
            // as the original fallback comment says.
            if(!AppUtils.isAppFirstLaunch()){
                // 兜底：10秒后继续下一步
                delay(10 * 1000L)
                doNextLiveData.value = true
            }
        }
    }

    fun init(
        activity: ComponentActivity,
        originalPolicyAgreedResult: Boolean,
        isInitAfterAgree: Boolean = true,
        intent: Intent?
    ) {
        // 是否从深度链接拉起
        // 是否是拦截后再初始化
        val isFromDeeplink = ParseDeepLinkActivity.isLaunchFromDeeplink(intent)
        // A launch_param that is missing or not a HomeLaunchParam is stored as null through the
        // safe cast.
        if (isFromDeeplink) {
            LaunchManager.getInstance().setHomeLaunchParam(
                intent?.getBundleExtra("bundle")?.getSerializable("launch_param") as? HomeLaunchParam)
        }
        // 初始化Service
        if (originalPolicyAgreedResult && isInitAfterAgree) {
            MobileApplication.myApplication.doInitAfterAgreedPolicy()
        }
        ConfigFactory.INSTANCE.activeCache()

        // Deep-link launches skip the ad path entirely, but only after the config cache has been
        // activated.
        if(isFromDeeplink) {
            doNextLiveData.value = true
            return
        }

        // A job that already exists is reused rather than restarted, so waitForAdInfo awaits
        // whichever job is current.
        if (SplashEventManager.splashZipJob == null){
            SplashEventManager.doSplashInit()
        }
        waitForAdInfo(activity)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The flag is set before the base onCreate runs.
        NCSplashAdManager.splashShowingFlag = true
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The flag is cleared only after the base onDestroy has run.
        NCSplashAdManager.splashShowingFlag = false
    }

}
