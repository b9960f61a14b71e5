/*
 * Coordinates splash ads across a first-party source and GroMore. init records the gap since the
 * previous start and installs a foreground/background listener that launches FakeSplashAdActivity
 * after a long enough stay in the background. fetchAdFromPlatform runs the first-party request
 * and, when allowed, a GroMore load in parallel, and returns the results keyed by source;
 * showThirdPartSplashAd then displays the GroMore ad and reports its show, click and close events.
 * fetchAdFromNC writes or removes the config cached under "nc_ad_key_splash_ad_config", and the
 * other methods read it from there. The appBackTime, adShowTime and adCloseReported fields link
 * the callbacks.
 */
package com.elvovel.app.ad.splash

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.ad.platform.first_party.NCFirstPartySplashAdManager
import com.elvovel.app.ad.platform.first_party.entity.NCSplashAdInfo
import com.elvovel.app.ad.platform.first_party.entity.WithOutSplashAdConfig
import com.elvovel.app.ad.platform.third_party.gromore.splash.GroMoreSplashAdManager
import com.elvovel.app.ad.splash.entity.NCThirdPartSplashADShowInfo
import com.elvovel.app.ad.utils.NCAdShotReportUtils
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.AppFrontBackHelper
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.trace.Gio
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import unnamed.AdApi
import unnamed.NetScope
import unnamed.TaskMap
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * A singleton, so its fields keep their values for the whole process and are shared by every
 * splash screen.
 */
object NCSplashAdManager {

    /**
     * Each key names a task in the TaskMap and is also the key in the map that fetchAdFromPlatform
     * returns; showThirdPartSplashAd looks up AD_FROM_GRO_MORE.key.
     */
    enum class NCSplashAdTypeEnum(val key: String) {
        AD_FROM_NC("ad_from_nc"),
        AD_FROM_GRO_MORE("ad_from_gro_more")
    }

    /**
     * Only init sets this value.
     */
    var splashDrawableId: Int? = null
        private set

    // Time elapsed since the previous init; compared against killInterval
    private var sinceLastInitMillis = Long.MAX_VALUE
    /**
     * Stays 0 until the first onBack. onFront treats 0 as "never backgrounded", and
     * getSplashStartTypeForTrack treats it as a cold start.
     */
    var appBackTime: Long = 0
    /**
     * Set when a GroMore ad reports its show; getElapsedSecondsSinceAdShow measures from it.
     */
    var adShowTime: Long = 0
    /**
     * Cleared on each show. Whichever of onPause or onAdClose runs first sets it and logs the
     * elapsed time, and the other then skips its log.
     */
    var adCloseReported: Boolean = false

    /**
     * CLICK_JUMP is the only type that does not send the lmAdClose event.
     */
    enum class NCSplashAdCloseType {
        CLICK_SKIP, COUNT_DOWN_OVER, CLICK_JUMP, OTHER
    }

    var splashShowingFlag = false

    fun init(context: Context, drawableId: Int) {
        splashDrawableId = drawableId
        // The listener is registered only when the application context is an Application instance;
        // otherwise init only records the drawable and the timing.
        context.applicationContext?.let {
            if (it is Application) {
                AppFrontBackHelper.register(it, object : AppFrontBackHelper.OnAppStatusListener {
                    override fun onFront() {
                        Logger.logE("frontBackTest", "onFront")
                        // The config is read again on every return to the foreground, so the
                        // latest value cached by fetchAdFromNC applies.
                        val adConfig: WithOutSplashAdConfig? = try {
                            SPUtils.gson.fromJson<WithOutSplashAdConfig>(
                                SPUtils.getSP("sp_group_nc_ad")
                                    .getString(
                                        "nc_ad_key_splash_ad_config",
                                        null
                                    ),
                                object : TypeToken<WithOutSplashAdConfig>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        adConfig?.let {
                            // Elvis binds tighter than >, so a null switchInterval becomes
                            // Long.MAX_VALUE and nothing launches. Example: switchInterval 30000,
                            // back at t, front at t+45000: 45000 > 30000, so the fake splash
                            // launches.
                            if (appBackTime > 0 && System.currentTimeMillis() - appBackTime > it.switchInterval
                                    ?: Long.MAX_VALUE
                            ) {
                                FakeSplashAdActivity.launch()
                            }
                        }
                    }

                    override fun onBack() {
                        Logger.logE("frontBackTest", "onBack")
                        appBackTime = System.currentTimeMillis()
                    }

                })
            }
        }
        // On a first start the stored time is 0, which makes the gap roughly the current epoch
        // millis and passes any killInterval.
        val lastInitTime = SPUtils.getLong("nc_ad_key_splash_ad_last_init_time", 0L, "sp_group_nc_ad")
        val nowInitTime = System.currentTimeMillis()
        sinceLastInitMillis = nowInitTime - lastInitTime
        // The new time is saved only after the gap is computed; swapping the two steps would make
        // the gap about zero.
        SPUtils.putData("nc_ad_key_splash_ad_last_init_time", nowInitTime, "sp_group_nc_ad")
    }

    /**
     * Suspends until both parallel tasks finish. It resumes with only the non-null results, so a
     * missing key means that source produced no ad.
     */
    suspend fun fetchAdFromPlatform(
        activity: ComponentActivity,
        isFakeOpen: Boolean = false
    ): Map<String, Any>? {
        return suspendCancellableCoroutine { continuation ->
            val multiTask = TaskMap()
            // The first-party request always runs, even on a fake open, because it also refreshes
            // the cached config.
            multiTask.put(NCSplashAdTypeEnum.AD_FROM_NC.key) {
                fetchAdFromNC(isFakeOpen)
            }
            // A fake open, the relaunch after backgrounding, never requests a GroMore ad.
            if (!isFakeOpen) {
                val config: WithOutSplashAdConfig? = try {
                    SPUtils.gson.fromJson(
                        SPUtils.getSP("sp_group_nc_ad")
                            .getString(
                                "nc_ad_key_splash_ad_config",
                                null
                            ),
                        object : TypeToken<WithOutSplashAdConfig>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Without a cached config, for example before the first successful first-party
                // response, only the first-party task runs.
                if (config == null) {
                    Logger.logE("SplashAdManager", "fetchAdFromPlatform-没有config")
                } else {
                    // A null killInterval counts as 0. Example: killInterval 60000 with the
                    // previous init 30000 ms ago: 30000 > 60000 is false, so GroMore is skipped.
                    if (!isFakeOpen && sinceLastInitMillis > config.killInterval ?: 0L) {
                        Logger.logE("SplashAdManager", "间隔时间大于killInterval")
                        multiTask.put(NCSplashAdTypeEnum.AD_FROM_GRO_MORE.key) {
                            fetchAdFromGroMore(activity)
                        }
                    }
                }
            }
            // Both tasks run on the IO dispatcher, and the finisher receives a map from each task
            // key to its result.
            NetScope.scopeMultiTask(multiTask, Dispatchers.IO)
                .finisher {
                    Logger.logE(
                        "multiTaskTest",
                        it?.get("ad_from_gro_more").toString()
                    )
                    // The finisher result maps each task key to its value (a task with no ad
                    // is left out). The isActive guard stops a second resume after cancellation
                    // or an earlier resume.
                    if (continuation.isActive) continuation.resume(it.entries.mapNotNull { e -> e.value?.let { v -> e.key to v } }.toMap())
                }.launch()
        }

    }

    /**
     * Suspends until GroMore delivers a CSJSplashAd (possibly null) or the wait limit expires.
     */
    private suspend fun fetchAdFromGroMore(activity: ComponentActivity): CSJSplashAd? {
        val config: WithOutSplashAdConfig? = try {
            SPUtils.gson.fromJson(
                SPUtils.getSP("sp_group_nc_ad")
                    .getString(
                        "nc_ad_key_splash_ad_config",
                        null
                    ),
                object : TypeToken<WithOutSplashAdConfig>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Waits 3000 ms when there is no config or no maximumWaitTime.
        val config_maximum_wait_time = config?.maximumWaitTime ?: 3000L
        // If no callback arrives within the limit, withTimeout cancels the inner wait and throws
        // TimeoutCancellationException out of this method.
        return withTimeout(config_maximum_wait_time) {
            suspendCancellableCoroutine { continuation ->
                GroMoreSplashAdManager.instance.loadSplashAd(activity) {
                    // The isActive check drops a callback that arrives after the timeout has
                    // cancelled the wait.
                    if (continuation.isActive) continuation.resume(it)
                }
            }
        }
    }

    /**
     * Resumes with the whole response data object rather than just the ad, or with null on failure
     * or on a fake open.
     */
    private suspend fun fetchAdFromNC(isFakeOpen: Boolean): NCSplashAdInfo? =
        suspendCancellableCoroutine { continuation ->
            Logger.logE("multiTaskTest", "fetchAdFromNC")
            NetScope.scopeNet {
                // An empty string is sent when the GrowingIO visitor id is null.
                AdApi.service().fetchSplashAdInfoV2(AbstractGrowingIO.getInstance().visitUserId ?: "")
            }.failed {
                Logger.logE("multiTaskTest", "fetchAdFromNC-failed")
                if (continuation.isActive) continuation.resume(null)
            }.success {
                Logger.logE("multiTaskTest", "fetchAdFromNC-success")
                val withOutScreenAdConfig = it.data?.withOutScreenAdConfig
                // A response without a config deletes the cached one. Later reads then see no
                // config, so GroMore is not requested and canDisplayThirdPartSplashAd returns
                // false.
                if (withOutScreenAdConfig != null) {
                    SPUtils.putData(
                        "nc_ad_key_splash_ad_config",
                        withOutScreenAdConfig,
                        "sp_group_nc_ad"
                    )
                } else {
                    SPUtils.remove("nc_ad_key_splash_ad_config", "sp_group_nc_ad")
                }
                // On a fake open the call only refreshes the config and yields no first-party ad.
                if (isFakeOpen) {
                    if (continuation.isActive) continuation.resume(null)
                } else {
                    // The result waits for onAdInfoSuc's callback; its ready flag is written onto
                    // the ad before resuming.
                    NCFirstPartySplashAdManager.instance.onAdInfoSuc(it.data?.appScreenRecommendAd) { ready ->
                        Logger.logE("multiTaskTest", "fetchAdFromNC-onAdInfoSuc-$ready")
                        it.data?.appScreenRecommendAd?.isReady = ready
                        if (continuation.isActive) continuation.resume(it.data)
                    }
                }
            }.launch()
        }

    /**
     * GroMoreSplashAdManager reports through this same interface, and showThirdPartSplashAd wraps
     * the caller's instance with tracking.
     */
    interface SplashAdCallback {
        fun onAdShow()
        fun onAdError()
        fun onAdClick()

        /**
         * 广告关闭监听
         */
        fun onAdClose(type: NCSplashAdManager.NCSplashAdCloseType)
    }

    /**
     * Rounds up to tenths of a second. Example: 2340 ms gives 2.34, times 10 gives 23.4, ceil
     * gives 24, and dividing by 10 gives 2.4.
     */
    private fun getElapsedSecondsSinceAdShow(): Double {
        val elapsedSeconds = (System.currentTimeMillis() - adShowTime) / 1000.0
        val roundedSeconds = kotlin.math.ceil(elapsedSeconds * 10) / 10.0
        return roundedSeconds
    }

    fun showThirdPartSplashAd(
        adMap: Map<String, Any>,
        flSplashContainer: FrameLayout,
        splashActivity: ComponentActivity,
        myCallBack: SplashAdCallback
    ) {
        // Returns without calling any callback when the map holds no CSJSplashAd under the GroMore
        // key.
        val csjSplashAd = adMap[NCSplashAdTypeEnum.AD_FROM_GRO_MORE.key] as? CSJSplashAd ?: return
        GroMoreSplashAdManager.instance.showSplashAd(flSplashContainer, csjSplashAd, object :
            SplashAdCallback {
            override fun onAdShow() {
                adCloseReported = false
                adShowTime = System.currentTimeMillis()
                // The screenshot report is keyed by the ad object's hash code.
                NCAdShotReportUtils.getShotByViewAndReport(
                    flSplashContainer,
                    csjSplashAd.hashCode().toString(),
                    NCAdShotReportUtils.ShotType.SPLASH
                )
                // A new observer is added on each show. An activity pause before the close
                // callback is logged as the close time.
                splashActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onPause(owner: LifecycleOwner) {
                        if (!adCloseReported) {
                            adCloseReported = true
                            Logger.logE("adCloseTest", "onPause: ${getElapsedSecondsSinceAdShow()}")
                        }
                    }
                })
                Gio.instance.track(
                    "lmAdView",
                    hashMapOf(
                        "adType" to "开屏",
                        "pageSource_var" to getSplashStartTypeForTrack()
                    )
                )
                myCallBack.onAdShow()
            }

            override fun onAdError() {
                Logger.logE("adCloseTest", "onAdError")
                myCallBack.onAdError()
            }

            override fun onAdClick() {
                // The stored show info only supplies the viewCount_var value, which falls back to
                // 0 when the info is missing or cannot be parsed.
                val showInfo: NCThirdPartSplashADShowInfo? = try {
                    SPUtils.gson.fromJson(
                        SPUtils.getSP("sp_group_nc_ad")
                            .getString(
                                "nc_ad_key_splash_ad_show_info",
                                null
                            ),
                        object : TypeToken<NCThirdPartSplashADShowInfo>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                Gio.instance.track(
                    "lmAdClick",
                    hashMapOf(
                        "adType" to "开屏",
                        "pageSource_var" to getSplashStartTypeForTrack(),
                        "viewCount_var" to (showInfo?.todayShowTime ?: 0),
                    )
                )
                myCallBack.onAdClick()
            }

            override fun onAdClose(type: NCSplashAdCloseType) {
                if (!adCloseReported) {
                    adCloseReported = true
                    Logger.logE("adCloseTest", "onAdClose: ${getElapsedSecondsSinceAdShow()}")
                }
                // A jump from a click sends no lmAdClose event; the caller is still notified of
                // every close type.
                if (type != NCSplashAdCloseType.CLICK_JUMP) {
                    Gio.instance.track(
                        "lmAdClose",
                        hashMapOf(
                            "adType" to "开屏",
                        )
                    )
                }
                myCallBack.onAdClose(type)
            }
        }, splashActivity)

    }

    fun getSplashStartTypeForTrack(): String {
        // Returns "冷启动" when the app has not gone to the background since the process started, and
        // "热启动" otherwise.
        return if (appBackTime == 0L) "冷启动" else "热启动"
    }

    /**
     * Returns true only when a config exists, its flag is true, and today's show count is below
     * maxAdCount.
     */
    fun canDisplayThirdPartSplashAd(): Boolean {
        val config: WithOutSplashAdConfig? = try {
            SPUtils.gson.fromJson(
                SPUtils.getSP("sp_group_nc_ad")
                    .getString(
                        "nc_ad_key_splash_ad_config",
                        null
                    ),
                object : TypeToken<WithOutSplashAdConfig>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (config == null) return false
        // Missing or unparsable show info is replaced by a default instance, which is also saved.
        val showInfo: NCThirdPartSplashADShowInfo = try {
            SPUtils.gson.fromJson<NCThirdPartSplashADShowInfo?>(
                SPUtils.getSP("sp_group_nc_ad")
                    .getString(
                        "nc_ad_key_splash_ad_show_info",
                        null
                    ),
                object : TypeToken<NCThirdPartSplashADShowInfo>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: let {
            NCThirdPartSplashADShowInfo().also {
                SPUtils.putData("nc_ad_key_splash_ad_show_info", it, "sp_group_nc_ad")
            }
        }
        Logger.logI(
            "NCSplashAdManager",
            "lastShowTime = ${showInfo.lastShowTime}" +
                    "  toadyShowTime = ${showInfo.todayShowTime}" +
                    "  today = ${DateUtil.getDayFormatStr(Date(System.currentTimeMillis()))}" +
                    "  last = ${DateUtil.getDayFormatStr(Date(showInfo.lastShowTime))}"
        )
        // Days are compared as formatted date strings. When the last show fell on another day, the
        // count is reset to 0 on this copy only; the stored value is not rewritten here.
        if (!TextUtils.equals(
                DateUtil.getDayFormatStr(Date(showInfo.lastShowTime)),
                DateUtil.getDayFormatStr(Date(System.currentTimeMillis()))
            )
        ) {
            showInfo.todayShowTime = 0
        }

        // A null maxAdCount counts as 0, which yields false. Example: maxAdCount 3 with
        // todayShowTime 2 gives true; with todayShowTime 3 it gives false.
        return if (config.flag == true) showInfo.todayShowTime < config.maxAdCount ?: 0
        else false
    }
}
