/*
 * Reacts to the render, show and click events of one express-rendered feed ad on behalf of a
 * GroMoreFeedAdManager. Render results go to the manager's sendAd: the ad is passed only when
 * rendering succeeded as express, and null is passed otherwise, so a consumer of the manager's
 * channel hears back either way. Show and click events are tracked through Gio with the manager's
 * current page source. Each show also raises both the daily show count and the per-refresh
 * counter.
 */
package com.elvovel.app.ad.platform.third_party.gromore.feed

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.nc_core.trace.Gio
import unnamed.FeedAdManager

class FeedAdRenderListener(
    val manager: GroMoreFeedAdManager,
    val ad: TTFeedAd,
): MediationExpressRenderListener {
    override fun onAdClick() {
        Logger.logI(manager.tag, "onAdClick")
        val eventData = hashMapOf<String, Any>(
            "adType" to "信息流",
            "viewCount_var" to FeedAdManager.getFeedAdTodayShowCount()
        )
        manager.feedAdTrackInfo?.let {
            eventData["pageSource_var"] = it.pageSource
        }
        Gio.track(
            "lmAdClick", eventData
        )
    }

    override fun onAdShow() {
        manager.feedAdTrackInfo?.let {
            // This is incremented before the event is built, so the first show in a refresh
            // reports onceViewCount_var as 1.
            it.adCountInOneRefresh++
        }
        Logger.logI(manager.tag, "onAdShow")
        FeedAdManager.addFeedAdShowCount()
        val eventData = hashMapOf<String, Any>(
            "adType" to "信息流"
        )
        manager.feedAdTrackInfo?.let {
            eventData["pageSource_var"] = it.pageSource
            eventData["onceViewCount_var"] = it.adCountInOneRefresh
        }
        Gio.track(
            "lmAdView", eventData
        )
        // Once the daily remaining count reaches zero, the producer channel is closed so no
        // further ads are queued. Any exception from the close is only printed.
        if (FeedAdManager.getFeedAdRemainCount() <= 0) {
            try {
                if (!manager.feedAdProducer.isClosedForSend) {
                    Logger.logE("feedAdTest", "channel close when getFeedAdRemainCount() <= 0")
                    manager.feedAdProducer.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        // A null tells the manager that this load produced no usable ad. sendAd queues that null
        // only when the channel is empty.
        manager.sendAd(null)
        Logger.logI(manager.tag, "onRenderFail $msg, $code")
    }

    override fun onRenderSuccess(
        view: View?, width: Float, height: Float, isExpress: Boolean
    ) {
        Logger.logI(manager.tag, "onRenderSuccess")
        Logger.logI(manager.tag, "videoURL = ${ad.customVideo.videoUrl}")
        Logger.logI(manager.tag, "Type: " + ad.interactionType)
        // A non-express result is reported the same way as a render failure.
        if (isExpress) {
            manager.sendAd(ad)
        } else {
            manager.sendAd(null)
        }
    }

}
