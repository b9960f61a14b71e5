/*
 * Hosts a simplified moment detail page used for speed measurement. It follows the same pattern as
 * NCContentSpeedActivity, but uses the feed/detail hybrid path, passes an extra uuid argument and
 * has its own layout. Each launch variant in the companion calls launch(). launch() rejects calls
 * that have no id, no uuid and no Moment, stores the Moment in a static field, fills a missing id
 * or uuid from that Moment, and then routes through ARouter. processLogic() turns the intent
 * extras back into fragment arguments.
 */
package com.elvovel.app.content_terminal.speed

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.loadFragments
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import kotlinx.parcelize.Parcelize
import unnamed.HybridPathUtil
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 简化版的mfeed页面，用于测速
 */
@Route(path = "/contentTerminal/feed/moment")
class NCMomentSpeedActivity : NCContentSpeedBaseActivity() {

    private var momentFragment: NCMomentSpeedFragment? = null

    /**
     * Overrides the layout, which the content activity does not do, so this page uses
     * activity_webview_nc.
     */
    override fun getLayoutResId(): Int = R.layout.activity_webview_nc

    override fun processLogic() {
        super.processLogic()
        NCMomentSpeedFragment().also {
            it.arguments = NCBaseWebFragment.buildBundle(HybridPathUtil.getHybridPath("feed/detail", NCHybridBiz.NOWCODER_C)).apply {
                putString("id", intent.getStringExtra("id") ?: "")
                // Unlike the content activity, the fragment here also receives uuid; it is "" when
                // the launch could not resolve one.
                putString("uuid", intent.getStringExtra("uuid") ?: "")
                putString("logId", intent.getStringExtra("logId") ?: "")
                putString("trackId", intent.getStringExtra("trackId") ?: "")
                putString("entityId", intent.getStringExtra("entityId") ?: "")
                putString("dolphin_var", intent.getStringExtra("dolphin_var") ?: "")
                intent.getBundleExtra("extra")?.let {
                    putBundle("extra", it)
                }
            }
            momentFragment = it
            loadFragments(this, R.id.fl_root, 0, it)
            it.pageContainer = this
        }
    }

    companion object {

        /**
         * Groups the tracking values; any field left null is routed as a null extra and arrives in
         * the fragment as "".
         */
        @Parcelize
        data class MomentTrackData(
            val logId: String? = null,
            val trackId: String? = null,
            val entityId: String? = null,
            val dolphin: String? = null,
        ) : Parcelable

        /**
         * id、uuid、moment至少需要一个，id和uuid为空时从moment中取
         */
        @Deprecated("尽量用其他几个，这个参数模糊你把握不住")
        fun launch(
            contentId: String?,
            contentUuid: String?,
            feedContent: Moment?,
            trackData: MomentTrackData? = null,
            extra: Bundle? = null
        ) {
            // Both empty and null count as missing. For example, launch("", null, null) only logs,
            // returns without navigating and leaves currMoment unchanged.
            if (contentId.isNullOrEmpty() && contentUuid.isNullOrEmpty() && feedContent == null) {
                Logger.logD("NCMomentSpeedActivity", "try launch feed terminal without id or uuid or momentData")
                return
            }
            // This runs even when feedContent is null, so launching by id or uuid alone clears the
            // previously stored Moment.
            setCurrMoment(feedContent)
            // Passed values win over the Moment's own ones. For example, contentId = null with
            // momentData.id = "42" routes id "42"; if momentData is also null, the id is "".
            ARouter.getInstance().build("/contentTerminal/feed/moment")
                .withString("id", if (contentId.isNullOrEmpty()) feedContent?.momentData?.id ?: "" else contentId)
                .withString("uuid", if (contentUuid.isNullOrEmpty()) feedContent?.momentData?.uuid ?: "" else contentUuid)
                .withString("logId", trackData?.logId)
                .withString("trackId", trackData?.trackId)
                .withString("entityId", trackData?.entityId)
                .withString("dolphin_var", trackData?.dolphin)
                .withBundle("extra", extra)
                .navigation()
        }

        /**
         * 通过Moment启动详情页
         */
        fun launchInQuick(
            moment: Moment,
            trackData: MomentTrackData? = null,
            extra: Bundle? = null,
        ) {
            // Passes only the Moment, so both id and uuid are taken from its momentData.
            launch(null, null, moment, trackData, extra)
        }

        /**
         * 通过ID启动详情页
         */
        fun launchWithID(
            id: String,
            trackData: MomentTrackData? = null,
            extra: Bundle? = null,
            callback: (() -> Unit)? = null
        ) {
            // The Moment argument is null here, so the stored Moment is reset to null.
            launch(id, null, null, trackData, extra)
        }

        /**
         * 通过uuid启动详情页
         */
        fun launchWithUUID(
            uuid: String,
            trackData: MomentTrackData? = null,
            extra: Bundle? = null
        ) {
            // Resolves the page from the uuid alone; id is routed as "" and the stored Moment is
            // reset to null.
            launch(null, uuid, null, trackData, extra)
        }

        /**
         * Holds the Moment from the most recent launch that passed the guard, and is shared by
         * every reader of getCurrMoment().
         */
        private var currMoment: Moment? = null

        fun getCurrMoment(): Moment? = currMoment

        fun setCurrMoment(moment: Moment?) {
            currMoment = moment
        }
    }
}
