/*
 * Keeps one open-screen ad in preferences as Gson JSON, decides whether it may be shown, and
 * records each display. refreshAdInfo replaces or updates the stored entry and starts background
 * image downloads. Their results come back on the main thread through updateDownloadStatus, which
 * marks the entry downloaded only if its ad id still matches. getValidSplashAd gates display on
 * date, daily count, period and download state, and both shouldShowSplashAd and showSplashAd rely
 * on it. Every read parses a fresh object from the preference string, so changes last only once
 * updateCache writes them.
 */
package com.elvovel.app.florida.modules.ad

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.utils.MyActivityManager
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.launch.LaunchManager
import com.elvovel.app.nc_core.entity.ad.OpenScreenAdInfoEntity
import com.elvovel.app.nc_core.entity.ad.OpenScreenAdLocalCacheEntity
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.jvm.JvmStatic
import unnamed.ImageLoader
import unnamed.ServiceRouter

object SplashAdManager {
    val TAG: String = SplashAdManager::class.java.simpleName

    /**
     * Persists the whole object passed in, so pass the one returned by getValidSplashAd; this also
     * saves any daily count reset made there, because the count is then incremented from zero.
     */
    @JvmStatic
    fun onCachedAdShown(item: OpenScreenAdLocalCacheEntity?) {
        item?.apply{
            val currentTime = System.currentTimeMillis()
            PalLog.printD(TAG, "onCacheAdShown - before:$currentTime")
            this.lastShowTime = currentTime
            PalLog.printD(TAG, "onCacheAdShown - after:${this.lastShowTime}")
            this.todayShowCount += 1
            updateCache(this)
        }
    }

    /**
     * Empty URLs count as ready, so info with neither URL returns true; if imgURL is cached but
     * logoURL is not, the result is false.
     */
    @JvmStatic
    fun isAdSourceReady(info: OpenScreenAdInfoEntity?): Boolean {
        if (info == null) {
            return false
        }
        var imageCached = true
        if (!StringUtil.isEmpty(info.imgURL)) {
            imageCached = ImageLoader.isImageCached(info.imgURL!!)
        }
        if (!StringUtil.isEmpty(info.logoURL)) {
            imageCached = imageCached && ImageLoader.isImageCached(info.logoURL!!)
        }
        return imageCached
    }

    /**
     * Returns null at the first failed check, in this order: date validity, remaining daily shows,
     * inPeriod, then download success.
     */
    @JvmStatic
    fun getValidSplashAd(): OpenScreenAdLocalCacheEntity? {
        var local = getFromCache() ?: return null
        if (!local.isValidDate()) {
            return null
        }
        // Compares the calendar-day strings of the last show and now; last shown yesterday with
        // count 3 becomes count 0 here, in this copy only.
        val equals = TextUtils.equals(DateUtil.getDayFormatStr(Date(local.lastShowTime)),
                DateUtil.getDayFormatStr(Date(System.currentTimeMillis())))
        if (!equals) {
            local.todayShowCount = 0
        }
        if (!local.hasLeftTimes()) {
            return null
        }
        // A true inPeriod() rejects the ad.
        if (local.inPeriod()) {
            return null
        }
        if (local.downLoadSuccess) {
            return local
        }
        return null
    }

    /**
     * For LAUNCH, returns false when the role service exists and reports isBoss; HOME_RESUME skips
     * that check.
     */
    @JvmStatic
    fun shouldShowSplashAd(scene: SplashScene): Boolean {
        getValidSplashAd() ?: return false
        if (scene == SplashScene.LAUNCH) {
            val navService = ServiceRouter.getServiceProvider(NPRoleManageService::class.java)
            if (navService != null && navService.isBoss()) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun showSplashAd() {
        val activity = MyActivityManager.getInstance().currentActivity
        // A finishing activity gets nothing queued.
        if (activity.isFinishing) {
            return
        }
        // Validity is checked again here, but the role check from shouldShowSplashAd is not
        // repeated.
        getValidSplashAd() ?: return
        var launcher: MutableMap<String, String>? = null
        // Only MainV2Activity adds source=main; other activities pass a null map.
        if (activity is MainV2Activity) {
            launcher = mutableMapOf()
            launcher["source"] = "main"
        }
        // The launcher is queued first, then next() is called with the current activity.
        LaunchManager.getInstance().addLauncher(LaunchManager.Launcher(LaunchManager.LaunchType.SPLASH_AD, launcher))
        LaunchManager.getInstance().next(activity)
    }

    enum class SplashScene {
        LAUNCH, HOME_RESUME
    }

    /**
     * A null ad clears the cache. The same id keeps counters and last show time, swaps in the new
     * info, and downloads again only if the earlier download did not succeed. A new id starts a
     * fresh entry and a fresh download.
     */
    @JvmStatic
    fun refreshAdInfo(adInfo: OpenScreenAdInfoEntity?) {
        if (adInfo == null) {
            clearCache()
            return
        }
        var cache = getFromCache()
        if (TextUtils.equals(cache?.adInfo?.id, adInfo.id)) {
            cache?.adInfo = adInfo
            if (cache?.downLoadSuccess != true) {
                startDownLoadResource(adInfo)
            }
        } else {
            cache = OpenScreenAdLocalCacheEntity(adInfo)
            startDownLoadResource(adInfo)
        }
        // The stored entry is the one that the download callbacks later look up by id.
        updateCache(cache)
        return
    }

    /**
     * Downloads run on the io scheduler and report on the main thread; a missing file or an error
     * counts as failure.
     */
    private fun downLoadSingleResource(singleUrl: String, id: String) {
        Observable.create(ObservableOnSubscribe<Boolean> { e ->
            val file = ImageLoader.downloadFile(singleUrl)
            e.onNext(file?.exists() ?: false)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    updateDownloadStatus(result, id)
                }, { e ->
                    updateDownloadStatus(false, id)
                })
    }

    /**
     * zip waits for both downloads; the result succeeds only if both files exist, and an error in
     * either reports false.
     */
    private fun downLoadMultipleResource(url1: String, url2: String, id: String) {
        Observable.zip(Observable.create(ObservableOnSubscribe<Boolean> { e ->
            val file = ImageLoader.downloadFile(url1)
            e.onNext(file?.exists() ?: false)
        }),
                Observable.create(ObservableOnSubscribe<Boolean> { e ->
                    val file = ImageLoader.downloadFile(url2)
                    e.onNext(file?.exists() ?: false)
                }),
                BiFunction<Boolean, Boolean, Boolean> { b1, b2 -> b1 && b2 })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    updateDownloadStatus(result, id)
                }, { e ->
                    updateDownloadStatus(false, id)
                })
    }

    /**
     * If both URLs are empty, no download starts and downLoadSuccess is left unchanged.
     */
    private fun startDownLoadResource(adInfo: OpenScreenAdInfoEntity) {
        PalLog.printD(TAG, "start download ads resource: id(${adInfo.id})")
        val id = StringUtil.check(adInfo.id)
        // 背景和 logo 都存在时一起下载，两者都成功才算下载完成
        if (!StringUtil.isEmpty(adInfo.imgURL) && !StringUtil.isEmpty(adInfo.logoURL)) {
            downLoadMultipleResource(adInfo.imgURL!!, adInfo.logoURL!!, id)
        } else if (!StringUtil.isEmpty(adInfo.imgURL)) {
            downLoadSingleResource(adInfo.imgURL!!, id)
        } else if (!StringUtil.isEmpty(adInfo.logoURL)) {
            downLoadSingleResource(adInfo.logoURL!!, id)
        }
    }

    /**
     * Missing preferences give null; a parse failure is logged and also treated as no cache.
     */
    private fun getFromCache(): OpenScreenAdLocalCacheEntity? {
        val cacheStr = PrefUtils.getSplashAdInfo() ?: return null
        return try {
            val local = Gson().fromJson(cacheStr, OpenScreenAdLocalCacheEntity::class.java)
            local
        } catch (e: Exception) {
            PalLog.printE(TAG, "format cache json fail")
            null
        }
    }

    /**
     * Null writes an empty string, which is how clearCache erases the entry.
     */
    private fun updateCache(cache: OpenScreenAdLocalCacheEntity?) {
        PalLog.printD(TAG, "update:${cache?.lastShowTime}")
        val json = if (cache != null) Gson().toJson(cache) else ""
        PrefUtils.saveSplashAdInfo(json)
    }

    /**
     * Failures return early and leave the stored flag untouched; success re-reads the cache so it
     * never overwrites newer counters.
     */
    private fun updateDownloadStatus(isSuccess: Boolean, id: String) {
        if (!isSuccess) {
            return
        }
        val cache = getFromCache() ?: return
        PalLog.printD(TAG, "finish download ads resource: id($id) result - $isSuccess")
        if (!TextUtils.equals(id, cache.adInfo?.id)) {
            return // 缓存已换成其他广告时忽略本次结果
        }
        cache.downLoadSuccess = isSuccess
        updateCache(cache)
    }

    private fun clearCache() {
        updateCache(null)
    }
}
