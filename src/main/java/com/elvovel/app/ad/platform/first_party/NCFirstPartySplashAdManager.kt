/*
 * Keeps one first-party splash ad in shared preferences as a JSON cache entry and decides when it
 * may be shown. Ad info from the server goes through onAdInfoSuc: refreshAdInfo merges or replaces
 * the cache entry, getValidSplashAd(false) applies the date, count and cooldown checks, and
 * missing image or logo files are then downloaded on the io scheduler. Download results are
 * written back through finishDownloadAdImage only if the cached ad id still matches. showSplashAd
 * launches SplashAdV2Activity once the full check passes, including the download flag. The showing
 * flag blocks further launches until finishShowing is called, and onCachedAdShown records each
 * display.
 */
package com.elvovel.app.ad.platform.first_party

import android.text.TextUtils
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdInfoEntity
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdLocalCacheEntity
import com.elvovel.app.ad.platform.first_party.view.SplashAdV2Activity
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.trace.Gio
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import kotlin.math.ceil
import unnamed.ImageLoader2
import com.google.gson.reflect.TypeToken

object NCFirstPartySplashAdManager {
    // Callers written as NCFirstPartySplashAdManager.instance reach this same object.
    @JvmField
    val instance: NCFirstPartySplashAdManager = this

    val TAG = NCFirstPartySplashAdManager::class.java.simpleName

    /**
     * Set by showSplashAd and cleared only by finishShowing, so a second launch is refused while
     * the ad activity is open.
     */
    private var showing = false

    private var sessionShown = false

    private var lastCheckTime = 0L

    private var downloadStartTime = 0L

    private var downloadPending = false

    @Deprecated(message = "暂时不考虑")
    enum class SplashScene {
        Launch,
        AfterCheck
    }

    @JvmStatic
    fun getValidSplashAd(checkDownload: Boolean = true): OpenScreenAdLocalCacheEntity? {
        return getFromCache()?.let {
             if (!it.isValidDate()) { // 是否再有效期里
                 Logger.logE("no Valid by !cache.isValidDate")
                 return null
            }
            // If the last show was on an earlier day, the count is reset on this copy only. It
            // reaches storage when onCachedAdShown saves the same entity.
            if (!TextUtils.equals(DateUtil.getDayFormatStr(Date(it.lastShowTime)), DateUtil.getDayFormatStr(Date(System.currentTimeMillis())))) {
                 it.todayShowCount = 0
            }
            if (!it.hasLeftTimes()) {
                 Logger.logE("no Valid by !hasLeftTimes")
                 return null
            }
            if (it.inPeriod()) { //冷却时间内
                 Logger.logE("no Valid by inPeriod")
                return null
            }
            if (checkDownload && !it.downLoadSuccess) {
                 Logger.logE("no Valid by !downloadReady")
                 return null
            }
            it
        }
    }

    /**
     * A null cache or a null adInfo reports false. An entry already marked as downloaded reports
     * true without touching the network.
     */
    private fun downLoadAdResourceIfNecessary(cache: OpenScreenAdLocalCacheEntity?, callback: (suc: Boolean) -> Unit) {
        if (cache == null) {
            Logger.logE(TAG, "invoke false by downLoadAdResourceIfNecessary cache == null")
            callback.invoke(false)
            return
        }
        if (cache.adInfo == null) { // 广告信息不存在
            callback.invoke(false)
        } else if (cache.downLoadSuccess) { // 广告资源已经下载成功
            callback.invoke(true)
        } else { // 广告资源没有下载成功，则下载广告资源
            downLoadAdResources(cache.adInfo!!, callback)
        }
    }

    @JvmStatic
    fun isAdSourceReady(data: OpenScreenAdInfoEntity?): Boolean {
        // A URL that is null or empty counts as ready, so an ad with neither URL gives true, and a
        // null ad gives false. The logo is checked only if the image is cached.
        return data?.let {
            var image = true
            var logo = true
            if (!StringUtil.isEmpty(it.imgUrl)) {
                image = ImageLoader2.defaultDisplayer.isImageCached(it.imgUrl!!)
            }
            if (!StringUtil.isEmpty(it.logoUrl)) {
                logo = image && ImageLoader2.defaultDisplayer.isImageCached(it.logoUrl!!)
            }
            image && logo
        } ?: false
    }

    private fun downLoadMultipleResource(url1: String, url2: String, id: String, callback: (suc: Boolean) -> Unit) {
        Logger.logD(TAG, "downLoadMultipleResource: url1($url1) url2($url2)")
        // zip emits only after both sources have emitted one value. Neither source calls
        // onComplete, so there is a single emission. Both sources are subscribed on the one io
        // worker chosen by subscribeOn.
        Observable.zip(
            // start new thread get ad image resource file
            Observable.create<Boolean> { emitter ->
                val file: File? = ImageLoader2.defaultDisplayer.downloadFile(url1)
                // A null file gives false rather than an error. An exception thrown by
                // downloadFile inside create goes to the error handler below.
                emitter.onNext(file?.exists()?:false)
            },
            // start new thread get ad logo resource file
            Observable.create<Boolean> { emitter ->
                val file: File? = ImageLoader2.defaultDisplayer.downloadFile(url2)
                emitter.onNext(file?.exists()?:false)
            },
            // combine two result
            BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2 }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Logger.logE(TAG, "downLoadMultipleResource.result: $result")
                handleDownloadResult(result, id, callback)
            }) { it ->
                Logger.logE(TAG, "downLoadMultipleResource.failed: ${it.message}")
                handleDownloadResult(false, id, callback)
            }
    }

    /**
     * Runs on the main thread for both download paths. The caller always gets the raw result, even
     * when finishDownloadAdImage drops it because the cached ad has changed.
     */
    fun handleDownloadResult(downloadResult: Boolean, adId: String, callback: (suc: Boolean) -> Unit) {
        // 取缓存看下载的是否是缓存中的
        finishDownloadAdImage(downloadResult, adId)
        // 回调给外部看下载状态
        callback.invoke(downloadResult)
    }

    private fun recordDownloadStartTime() {
        downloadStartTime = System.currentTimeMillis()
    }

     @JvmStatic
     fun onCachedAdShown(cache: OpenScreenAdLocalCacheEntity?) {
         if (cache != null) {
             val currentTimeMillis = System.currentTimeMillis()
             Logger.logD(TAG, "onCacheAdShown - before:$currentTimeMillis")
             // Sets lastShowTime and raises todayShowCount on the given entity and saves it. These
             // are the fields that getValidSplashAd reads for its day reset and count checks.
             cache.lastShowTime = currentTimeMillis
             Logger.logD(TAG, "onCacheAdShown - after:${cache.lastShowTime}")
             cache.todayShowCount += 1
             saveToCache(cache)
         }
     }

    private fun downLoadSingleResource(url: String, id: String, callback: (suc: Boolean) -> Unit) {
        Observable.create<Boolean> { emitter ->
            val file: File? = ImageLoader2.defaultDisplayer.downloadFile(url)
            emitter.onNext(file?.exists()?:false)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Logger.logE(TAG, "downLoadSingleResource.result: $result")
                handleDownloadResult(result, id, callback)
            }) {
                Logger.logE(TAG, "downLoadSingleResource.failed: ${it.message}")
                handleDownloadResult(false, id, callback)
            }
    }

    /**
     * Returns null when there is no cache or the ad id changed. In those cases the result is not
     * stored. Otherwise a failed download also overwrites downLoadSuccess with false.
     */
    private fun finishDownloadAdImage(downloadResult: Boolean, adId: String): OpenScreenAdLocalCacheEntity? {
        val localCache = getFromCache() ?: return null
        // 下载完图片资源更新本地缓存
        Logger.logD(
            TAG,
            "finish download ads resource: id($adId) result - $downloadResult"
        )
        // 此时的缓存数据和之前的缓存数据已经可能不一样了，需要比对防止缓存出错展示其他广告
        if (!TextUtils.equals(adId, localCache.adInfo?.id)) {
            return null
        }
        localCache.downLoadSuccess = downloadResult
        saveToCache(localCache)
        return localCache
    }

    /**
     * A null entity deletes the stored key instead of writing null. clearCache relies on this.
     */
    private fun saveToCache(cache: OpenScreenAdLocalCacheEntity?) {
        Logger.logD(TAG, "update:${cache?.lastShowTime}")
        if (cache != null) {
            SPUtils.putData("cache_open_screen_ad_data", cache, "sp_group_nc_ad")
        } else {
            SPUtils.remove("cache_open_screen_ad_data", "sp_group_nc_ad")
        }
    }

    private fun downLoadAdResources(adInfo: OpenScreenAdInfoEntity, callback: (suc: Boolean) -> Unit) {
        recordDownloadStartTime()
        Logger.logD(TAG, "start download ads resource: id(${adInfo.id})")
        // The id is checked for null before the URL branches.
        val id = StringUtil.check(adInfo.id)
        // Branch priority: with both URLs, both files must download. With only one URL, that one
        // file alone decides the result. With no URL, the callback gets false at once.
        if (!StringUtil.isEmpty(adInfo.imgUrl) && !StringUtil.isEmpty(adInfo.logoUrl)) {
            val url1 = adInfo.imgUrl!!
            val url2 = adInfo.logoUrl!!
            downLoadMultipleResource(url1, url2, id!!, callback)
        } else if (!StringUtil.isEmpty(adInfo.imgUrl)) {
            val url1 = adInfo.imgUrl!!
            downLoadSingleResource(url1, id!!, callback)
        } else if (!StringUtil.isEmpty(adInfo.logoUrl)) {
            val url1 = adInfo.logoUrl!!
            downLoadSingleResource(url1, id!!, callback)
        } else {
            Logger.logE(TAG, "invoke false by empty imgUrl and logoUrl")
            callback.invoke(false)
        }
    }

    // 处理数据
     @JvmStatic
     fun refreshAdInfo(data: OpenScreenAdInfoEntity?): OpenScreenAdLocalCacheEntity? {

        // Null ad info from the server wipes the stored ad, so nothing is shown until new info
        // arrives.
        if (data == null) {
            clearCache()
            return null
        }

        val localCache = getFromCache()
        //本地已有的缓存广告
        if (localCache != null && TextUtils.equals(localCache.adInfo?.id, data.id)) {
            localCache.adInfo = data
            saveToCache(localCache)
            return localCache
        } else { // 本地无缓存或者有效的缓存广告（id 与接口返回不一致）
            val entity = OpenScreenAdLocalCacheEntity(data)
            saveToCache(entity)
            return entity
        }
    }

     @JvmStatic
     fun shouldShowSplashAd(): Boolean = getValidSplashAd()?.let { !AppUtils.isAppFirstLaunch() } ?: false

    @JvmStatic
    @Synchronized
    fun showSplashAd() {
        // @Synchronized makes the check and the setting of showing one step for concurrent
        // callers.
        if (showing || sessionShown || !shouldShowSplashAd()) return
        val topActivity = ActivityManager.getTopActivity(true)
        Logger.logD("开屏广告记录时长", topActivity?.toString() ?: "null")
        SplashAdV2Activity.launch(topActivity)
        showing = true
    }

    fun clearCache() {
        saveToCache(null)
    }

    fun finishShowing() {
        showing = false
    }

    fun getFromCache(): OpenScreenAdLocalCacheEntity? {
        // A missing key or unparsable JSON both give null. A parse exception is printed and
        // swallowed.
        val sp = SPUtils.getSP("sp_group_nc_ad")
        var data: OpenScreenAdLocalCacheEntity? = null
        try {
            data = SPUtils.getGson().fromJson(sp.getString("cache_open_screen_ad_data", null), object : TypeToken<OpenScreenAdLocalCacheEntity>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * For example, when the server returns a new id, the fresh entry passes the checks with
     * downLoadSuccess unset. Its files are then downloaded and the callback reports the download
     * result. If the entry fails the date, count or cooldown check, the callback gets false and
     * nothing is downloaded.
     */
    fun onAdInfoSuc(data: OpenScreenAdInfoEntity?, callback: (suc: Boolean) -> Unit) {
        Logger.logE(TAG, "onAdInfoSuc.data = $data")
        refreshAdInfo(data)
        getValidSplashAd(false).let {
            Logger.logE(TAG, "onAdInfoSuc.cache = $it")
            if (it == null) {
                Logger.logE(TAG, "invoke false by cache == null")
                callback.invoke(false)
            } else {
                downLoadAdResourceIfNecessary(it, callback)
            }
        }
    }

    fun resetAdSession() {
        sessionShown = false
    }

    /**
     * Clears sessionShown first so that showSplashAd's guard depends only on showing and
     * shouldShowSplashAd.
     */
    fun resetAndCheckToShow() {
        resetAdSession()
        showSplashAd()
    }

    private fun trackSplashEvent(contentType: String) {
        Gio.track("DevProcessChain", mutableMapOf(
            "contentName_var" to "开屏广告记录时长",
            "contentType_var" to contentType,
            "debug_var" to ceil((System.currentTimeMillis() - downloadStartTime) / 100.0).toInt().toString()
        ))
    }
}
