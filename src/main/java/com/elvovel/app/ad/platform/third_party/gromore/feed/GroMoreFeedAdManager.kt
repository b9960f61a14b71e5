/*
 * Loads GroMore feed ads one request at a time and hands them to consumers through a single-slot
 * channel. loadFeedAd asks the SDK for an ad. Express ads are rendered first and reported back
 * through FeedAdRenderListener, while other ads go straight to sendAd, which wraps them in
 * NCFeedAd and sends them from ApplicationScope. feedAdCount tracks how many ads are believed to
 * be queued: sendAd raises it, recordAdConsumed lowers it, and both reset it to 0 whenever the
 * channel is empty. The channel is closed when the activity is destroyed.
 */
package com.elvovel.app.ad.platform.third_party.gromore.feed

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.min
import unnamed.ApplicationScope
import unnamed.FeedAdManager
import unnamed.UserInfoManager2

/**
 * @Description GroMoreFeedAdManager 信息流广告加载及管理类
 */
class GroMoreFeedAdManager(private val activity: ComponentActivity) {

    /**
     * Holds per-page tracking state that FeedAdRenderListener reads. Nothing in this class resets
     * adCountInOneRefresh.
     */
    class FeedAdTrackInfo {
        var pageSource: String = ""
        var adCountInOneRefresh = 0
    }

    // 是否已发起过广告加载
    var hasLoadedFeedAd = false
        /**
         * This is set true as soon as a request is issued, before the SDK reports success or
         * failure.
         */
        private set
    var feedAdTrackInfo: FeedAdTrackInfo? = null
    // 一次广告加载的标志位，防止加载 TTFeedAD 的过程中被多次触发
    private var isLoading = false
    // 广告总数
    private var feedAdCount = 0
    private var loadStartTime = 0L
    val ac get() = activity
    internal val tag = GroMoreFeedAdManager::class.java.simpleName

    /**
     * 生产者
     */
    val feedAdProducer = Channel<NCFeedAd?>(1)

    init {
        // Closing the channel on destroy makes isClosedForSend true, so later producerSafeSend
        // calls skip sending.
        ac.lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                try {
                    if (!feedAdProducer.isClosedForSend) {
                        feedAdProducer.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Rounds up to tenths of a second. For example, 1234 ms gives 1.234 s, ceil(12.34) is 13, and
     * 1.3 is returned.
     */
    private fun calculateElapsedSeconds(): Double {
        val currentTime = System.currentTimeMillis()
        val elapsedTimeMillis = currentTime - loadStartTime
        // 转换为秒数并向上保留一位小数
        val elapsedSeconds = elapsedTimeMillis / 1000.0
        val roundedSeconds = ceil(elapsedSeconds * 10) / 10.0 // 保留一位小数
        return roundedSeconds
    }

    /**
     * With capacity 1, send suspends while an earlier item is still unread, so this must run in a
     * coroutine. Any exception is printed and swallowed.
     */
    private suspend fun producerSafeSend(ad: NCFeedAd?) {
        try {
            if (!feedAdProducer.isClosedForSend) {
                feedAdProducer.send(ad)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun sendAd(ad: TTFeedAd?) {
        ApplicationScope.launch {
            // An empty channel means earlier ads were taken, so the count restarts from 0 before
            // this result is applied. For example, an empty channel plus a real ad ends with
            // feedAdCount at 1.
            if (feedAdProducer.isEmpty) {
                setFeedAdCount(0)
            }
            if (ad == null) {
                // 队列为空时填充个 null
                if (feedAdProducer.isEmpty) {
                    producerSafeSend(null)
                }
            } else {
                producerSafeSend(NCFeedAd(ad))
                setFeedAdCount(feedAdCount + 1)
            }
        }
    }

    private fun setFeedAdCount(count: Int) {
        Logger.logE(tag, "feedAdCount = $count")
        feedAdCount = count
    }

    fun loadFeedAd() {
        // The flag is cleared only in the SDK's onError or onFeedAdLoad callback.
        if (isLoading) { //没加载完，直接拒绝请求
            return
        }
        if (!FeedAdManager.isFeedAdEnabled("")) {
            return
        }
        isLoading = true
        Logger.logE(tag, "loadFeedAd")
        loadStartTime = System.currentTimeMillis()
        // At most one ad is requested per load. The image width is the screen width less 24dp,
        // with a height of 0.
        val adSlot = AdSlot.Builder().setCodeId("102448384") //广告位ID
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 24f), 0
            )
            .setUserID(UserInfoManager2.userId.toString()) //用户id
            .setAdCount(min(1, FeedAdManager.getFeedAdRemainCount()))
            .build()
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                isLoading = false
                Logger.logE(tag, "loadFeedAdTime-error = " + (System.currentTimeMillis() - loadStartTime))
                Logger.logE(tag, "onError: $code, $message")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                isLoading = false
                Logger.logE(tag, "loadFeedAdTime-success = " + (System.currentTimeMillis() - loadStartTime))
                Logger.logE(tag, "onFeedAdLoad")
                // An empty result still sends null so that a waiting consumer is released.
                if (ads.isNullOrEmpty()) {
                    sendAd(null)
                    return
                }
                ads.forEach { ad ->
                    val mediationManager: MediationNativeManager? = ad.mediationManager
                    // Express ads reach sendAd only after rendering, through FeedAdRenderListener.
                    // All other ads are sent as they are.
                    if (mediationManager != null && mediationManager.isExpress) {
                        ad.setExpressRenderListener(
                            FeedAdRenderListener(
                                this@GroMoreFeedAdManager, ad
                            )
                        )
                        ad.render() //调用render方法进行渲染
                    } else {
                        sendAd(ad)
                    }
                }
            }
        })
        hasLoadedFeedAd = true
    }

    fun makeSureHasAD() {
        // No load starts while the count says at least one ad is queued and the channel is not
        // empty.
        if (feedAdCount >= 1 && !feedAdProducer.isEmpty) {
            // 有足够的广告数
        } else {
            loadFeedAd()
        }
    }

    fun recordAdConsumed() {
        // The count is decremented first, then reset to 0 if the channel is empty, and then
        // makeSureHasAD tops the queue up.
        setFeedAdCount(feedAdCount - 1)
        if (feedAdProducer.isEmpty) {
            setFeedAdCount(0)
        }
        makeSureHasAD()
    }

}
