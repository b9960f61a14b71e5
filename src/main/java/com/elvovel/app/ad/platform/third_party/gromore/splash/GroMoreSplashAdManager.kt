/*
 * Loads a third-party splash ad for a ComponentActivity and shows it in a container. loadSplashAd
 * posts to the main thread and waits for the SDK init result. It then builds a slot sized from the
 * screen and a stored splash config, and starts a load with a 5000 ms timeout. The callback gets
 * the ad once it has rendered, or null if init, loading or rendering fails. showSplashAd attaches
 * the ad's view, forwards show, click and close events to a SplashAdCallback, and on each show
 * updates a per-day show counter in shared preferences; the ad is released on close or when the
 * activity is destroyed.
 */
package com.elvovel.app.ad.platform.third_party.gromore.splash

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.ad.platform.first_party.entity.WithOutSplashAdConfig
import com.elvovel.app.ad.splash.NCSplashAdManager
import com.elvovel.app.ad.splash.NCSplashAdManager.NCSplashAdCloseType
import com.elvovel.app.ad.splash.entity.NCThirdPartSplashADShowInfo
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import unnamed.GroMoreSdkManager
import java.util.Date
import kotlin.math.ceil

object GroMoreSplashAdManager {
    // Callers written as GroMoreSplashAdManager.instance reach this same object.
    @JvmField
    val instance: GroMoreSplashAdManager = this

    private val TAG = this::class.java.simpleName
    /**
     * Set each time a load begins, so a newer load overwrites it. Elapsed times in the logs are
     * measured from the most recent start.
     */
    private var loadStartTime = 0L

    /**
     * When mediationManager is null, the safe call does nothing.
     */
    private fun destroyAd(ad: CSJSplashAd) {
        ad.mediationManager?.destroy()
    }

    /**
     * Success is reported only at render time, because showing needs the rendered view; load
     * success only logs. Both failure paths pass null, and a render success with a null ad calls
     * nothing.
     */
    private fun createLoadListener(
        callback: (CSJSplashAd?) -> Unit
    ) = object : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            Logger.logI(TAG, "getSplashAdListener-onSplashLoadSuccess, time = ${getElapsedSeconds()}")
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            Logger.logI(TAG, "getSplashAdListener-onSplashLoadFail, time = ${getElapsedSeconds()} : ${error?.code} - ${error?.msg}")
            callback(null)
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            Logger.logI(TAG, "getSplashAdListener-onSplashRenderSuccess, time = ${getElapsedSeconds()}")
            ad?.let {
                callback(it)
            }
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            Logger.logI(TAG, "getSplashAdListener-onSplashRenderFail, time = ${getElapsedSeconds()} : ${error?.code} - ${error?.msg}")
            callback(null)
        }
    }

    // Seconds since loading started, rounded up to one decimal place
    private fun getElapsedSeconds() = ceil((System.currentTimeMillis() - loadStartTime) / 1000.0 * 10) / 10.0

    /**
     * The activity is the lifecycle owner, so LiveData delivers the result only while it is active
     * and drops the observer when it is destroyed. A false result reports null at once.
     */
    private fun awaitSdkInitThenLoad(activity: ComponentActivity, callback: (CSJSplashAd?) -> Unit) {
        GroMoreSdkManager.sdkInitResultLiveData.observe(activity) {
            if (it) {
                loadStartTime = System.currentTimeMillis()

                // A missing key or bad JSON yields null. The scale step below treats that as a
                // config that shows the logo.
                val splashConfig = with(SPUtils.getSP("sp_group_nc_ad")) {
                    try {
                        SPUtils.gson.fromJson<WithOutSplashAdConfig>(
                            getString("nc_ad_key_splash_ad_config", null),
                            object : TypeToken<WithOutSplashAdConfig>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                // Leave room for the bottom logo unless it is turned off
                val scaleFactor = if (splashConfig?.showBottomNCLogo != false) 0.87f else 1.0f
                // Example: a 1080x2340 screen with a 60 px action bar and the logo shown accepts
                // 1080 by (2400 * 0.87) = 2088.
                val slot = AdSlot.Builder()
                    .setCodeId("102530622")
                    .setImageAcceptedSize(
                        ScreenUtils.getScreenWidth(activity),
                        ((ScreenUtils.getScreenHeight(activity) + ImmersionBar.getActionBarHeight(activity)) * scaleFactor).toInt()
                    )
                    .build()

                // The last argument is the load timeout in milliseconds.
                TTAdSdk.getAdManager().createAdNative(activity)
                    .loadSplashAd(slot, createLoadListener(callback), 5000)
            } else {
                callback(null)
            }
        }
    }

    fun loadSplashAd(
        activity: ComponentActivity,
        callback: (CSJSplashAd?) -> Unit
    ) {
        // LiveData.observe must be called on the main thread, so the call is posted there.
        MainThreadExecutor.post { awaitSdkInitThenLoad(activity, callback) }
    }

    fun showSplashAd(
        container: FrameLayout,
        csjSplashAd: CSJSplashAd,
        callback: NCSplashAdManager.SplashAdCallback,
        splashActivity: ComponentActivity,
    ) {
        // Without a view the ad cannot be shown, so it is released and reported before any
        // observer or listener is attached.
        if (csjSplashAd.splashView == null) {
            destroyAd(csjSplashAd)
            callback.onAdError()
            return
        }

        // Releases the ad together with the splash activity even if the close callback never
        // fires.
        splashActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroyAd(csjSplashAd)
                super.onDestroy(owner)
            }
        })

        Logger.logI(TAG, "showSplashAd")
        csjSplashAd.setSplashAdListener(
            object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    Logger.logI(TAG, "onSplashAdShow，extra = ${ad?.mediaExtraInfo}")
                    callback.onAdShow()
                    with(SPUtils.getSP("sp_group_nc_ad")) {
                        // Missing or unparsable stored info falls back to a new
                        // NCThirdPartSplashADShowInfo.
                        val showInfo = try {
                            SPUtils.gson.fromJson<NCThirdPartSplashADShowInfo>(
                                getString("nc_ad_key_splash_ad_show_info", null),
                                object : TypeToken<NCThirdPartSplashADShowInfo>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        } ?: NCThirdPartSplashADShowInfo()

                        Logger.logI(TAG, "lastShowTime = ${showInfo.lastShowTime}  toadyShowTime = ${showInfo.todayShowTime}" +
                                "  today = ${DateUtil.getDayFormatStr(Date(System.currentTimeMillis()))}" +
                                "  last = ${DateUtil.getDayFormatStr(Date(showInfo.lastShowTime))}")

                        // Compares formatted day strings. Example: last show yesterday with a
                        // count of 3 resets to 0, then becomes 1 after the increment; a second
                        // show today gives 2.
                        if (!TextUtils.equals(
                                DateUtil.getDayFormatStr(Date(showInfo.lastShowTime)),
                                DateUtil.getDayFormatStr(Date(System.currentTimeMillis()))
                            )
                        ) {
                            showInfo.todayShowTime = 0
                        }

                        showInfo.lastShowTime = System.currentTimeMillis()
                        showInfo.todayShowTime += 1

                        // Writes the record back under the same key and group it was read from.
                        SPUtils.putData("nc_ad_key_splash_ad_show_info", showInfo, "sp_group_nc_ad")
                    }
                }

                override fun onSplashAdClose(ad: CSJSplashAd?, type: Int) {
                    Logger.logI(TAG, "onSplashAdClose: type = $type")
                    // Maps the SDK's close code to the app's enum; any code other than 1, 2 or 3
                    // becomes OTHER.
                    callback.onAdClose(
                        when (type) {
                            1 -> NCSplashAdCloseType.CLICK_SKIP
                            2 -> NCSplashAdCloseType.COUNT_DOWN_OVER
                            3 -> NCSplashAdCloseType.CLICK_JUMP
                            else -> NCSplashAdCloseType.OTHER
                        }
                    )
                    // Released only after the caller has been told of the close.
                    destroyAd(csjSplashAd)
                }

                override fun onSplashAdClick(ad: CSJSplashAd?) {
                    Logger.logI(TAG, "onSplashAdClick")
                    callback.onAdClick()
                }
            }
        )
        val splashView = csjSplashAd.splashView
        // A view can have only one parent, and addView throws if it already has one, so the view
        // is detached first.
        splashView.parent?.let {
            with (it as? ViewGroup) {
                this?.removeView(splashView)
            }
        }

        // Clears the container so the splash view is its only child.
        container.removeAllViews()
        container.addView(splashView)
    }
}
