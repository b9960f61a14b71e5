/*
 * Decides whether private-domain ad popups for three placements may be shown, and shows them. Ad
 * data is fetched once the main thread goes idle and cached in latestAdData; until that request
 * succeeds, every check returns false or null. A popup may show only when its placement has a
 * valid item and at least seven days have passed since it was last shown. That time is stored in
 * shared preferences under a key per placement. Each show writes a new timestamp and sends an
 * exposure tracking event, which restarts that placement's seven-day wait.
 */
package com.elvovel.app.activities.privateDomain

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.activities.privateDomain.entity.PrivateDomainActivityData
import com.elvovel.app.activities.privateDomain.widget.HomePageBottomPrivateDomainView
import com.elvovel.app.activities.privateDomain.widget.PrivateDomainActivityDialog
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.ActivityApi
import unnamed.scopeNet
import java.util.Date

/**
 * 私域广告
 */
object PrivateDomainAdManager {

    enum class PrivateDomainAdType {
        HOME_PAGE_BOTTOM,  // 首页广告
        JOB_TERMINAL,     // 职位广告
        QUESTION_BANK     // 题库广告
    }

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private const val AD_EXPIRY_MS = 7 * 24 * 60 * 60 * 1000L // 7天
    private var latestAdData : PrivateDomainActivityData? = null

    // 检查各个维度的广告是否有数据
    private fun hasValidItem(type: PrivateDomainAdType): Boolean {
        val data = latestAdData ?: return false
        val item = when (type) {
            PrivateDomainAdType.HOME_PAGE_BOTTOM -> data.home
            PrivateDomainAdType.QUESTION_BANK -> data.questionBank
            PrivateDomainAdType.JOB_TERMINAL -> data.jobDetail
        }
        return item != null && item.isValid()
    }

    /**
     * Only the home placement uses the key without a suffix, e.g. QUESTION_BANK maps to
     * "nc_ad_key_private_domain_QUESTION_BANK".
     */
    private fun buildSpKey(type: PrivateDomainAdType): String {
        return when (type) {
            PrivateDomainAdType.HOME_PAGE_BOTTOM -> "nc_ad_key_private_domain"
            else -> "nc_ad_key_private_domain_${type.name}"
        }
    }

    // 判断广告是否超过7天
    private fun isAdExpired(type: PrivateDomainAdType): Boolean {
        // A placement never shown reads 0, so the elapsed time is huge and the first show is
        // allowed.
        val firstShowTime = SPUtils.getLong(buildSpKey(type), 0L, "nc_activities")
        return System.currentTimeMillis() - firstShowTime > AD_EXPIRY_MS
    }

    /**
     * Requires both a valid cached item and a finished seven-day wait since the last show.
     */
    fun canPrivateDomainAdShow(adType: PrivateDomainAdType): Boolean {
        return hasValidItem(adType) && isAdExpired(adType)
    }

    /**
     * Returns true only when a dialog was actually shown, with the placement name used as the
     * fragment tag.
     */
    fun showPrivateDomainAdDialog(fm: FragmentManager, type: PrivateDomainAdType): Boolean {
        if (!canPrivateDomainAdShow(type)) return false

        val data = when (type) {
            PrivateDomainAdType.HOME_PAGE_BOTTOM -> latestAdData?.home
            PrivateDomainAdType.QUESTION_BANK -> latestAdData?.questionBank
            PrivateDomainAdType.JOB_TERMINAL -> latestAdData?.jobDetail
        }

        data?.let {
            val dialog = PrivateDomainActivityDialog.FACTORY.newInstance(it)
            WindowShowInjector.dialogFragmentShow(dialog, fm, type.name)
            dialog.show(fm, type.name)
            // Saving the show time here starts a new seven-day wait for this placement.
            recordPrivateDomainDialogShow(data, type)
            return true
        }
        return false
    }

    fun requestPrivateDomainAdData() {
        // 空闲时后台获取数据
        Looper.myQueue().addIdleHandler {
            scopeNet {
                // An empty string is sent when no visitor id is available.
                ActivityApi.service().getPrivateDomainActivityData(AbstractGrowingIO.getInstance().visitUserId ?: "")
            }.success {
                // The cache changes only in this success callback, replacing all three placements
                // at once.
                latestAdData = it.data
            }.launch()
            false
        }
    }

    /**
     * Checks only that the home item is valid. The seven-day wait and the saved show time are not
     * consulted here.
     */
    fun getHomePageBottomView(ac: FragmentActivity) : HomePageBottomPrivateDomainView? {
        if (latestAdData?.home?.isValid() == true) {
            val view = HomePageBottomPrivateDomainView(ac)
            latestAdData?.home?.let {
                view.setData(it)
                return view
            }
        }
        return null
    }

    fun recordPrivateDomainDialogShow(data : PrivateDomainActivityData.PrivateDomainActivityItemData?, adType: PrivateDomainAdType) {
        Logger.logD(
            "PrivateDomainAdManager",
            "recordPrivateDomainDialogShow: ${adType}  , ${DateUtil.getSecondFormatStr(Date(System.currentTimeMillis()))}"
        )
        // Writes under the same key that isAdExpired reads.
        SPUtils.putData(
            buildSpKey(adType),
            System.currentTimeMillis(),
            "nc_activities"
        )
        // 曝光埋点
        Gio.instance.track(
            "vxguidePopView",
            hashMapOf("guideType_var" to data?.guideType.toString())
        )
    }

    /**
     * Sends only a click tracking event. The saved show time is left untouched.
     */
    fun recordPrivateDomainDialogClick(data : PrivateDomainActivityData.PrivateDomainActivityItemData?) {
        Gio.instance.track(
            "vxguidePopClick",
            hashMapOf("guideType_var" to data?.guideType.toString())
        )
    }
}
