/*
 * Drop-down menu with two actions, scanning a code and publishing a feed post. Construction
 * inflates the binding, fixes the window size in dp, makes the popup focusable and closable by an
 * outside touch, and sends both item clicks to onClick. Each showAsDropDown overload dims the
 * activity background to bgAlpha, and dismiss brings it back to full opacity, so the dimming
 * follows the popup's visibility. The scan launcher is registered once, at construction, for the
 * given activity and fragment, and onClick uses it later.
 */
package com.elvovel.app.florida.modules.homePageV3.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.databinding.PopWindowPublishBinding
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import unnamed.ServiceRouter
import com.elvovel.app.router.qrcode.service.QRCodeService
import com.umeng.analytics.MobclickAgent

class PublishPopupWindow(
    val ac: Activity,
    val fragment: Fragment
) : PopupWindow(), View.OnClickListener {

    companion object {
        /**
         * Background alpha while the menu is showing; dismiss sets it back to 1.
         */
        private const val bgAlpha = 0.37f
    }

    val binding = PopWindowPublishBinding.inflate(LayoutInflater.from(ac))
    /**
     * Null when QRCodeService has no provider, in which case tapping scan only dismisses and
     * records events.
     */
    private val scanLauncher = ServiceRouter
        .getServiceProvider(QRCodeService::class.java)
        ?.registerScanLauncherWithDefaultHandler(ac, fragment)

    init {
        // 设置View
        contentView = binding.root
        // 设置高度
        height = DensityUtils.dp2px(ac, 95f)
        // 设置宽度
        width = DensityUtils.dp2px(ac, 144f)
        // 设置动画
        animationStyle = 2132084135
        // 设置PopupWindow可获得焦点
        isFocusable = true
        // 设置PopupWindow外部可触摸
        isOutsideTouchable = true

        binding.flHomev2TopPopupScan.setOnClickListener(this)
        binding.flHomev2TopPopupFeed.setOnClickListener(this)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss with the same 200 duration argument the show paths use, so the
        // dim fades out as the popup closes.
        SystemUtils.setBackgroundAlpha(ac, 1f, 200)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fl_homev2_top_popup_scan -> {
                // 扫一扫
                dismiss()
                MobclickAgent.onEvent(ac, "home_navMenu_scan")
                Gio.track("scanning")
                // A scan page is opened only when a launcher was registered at construction.
                scanLauncher?.let {
                    ServiceRouter.getServiceProvider(QRCodeService::class.java)
                        ?.launchScanPage(ac, it)
                }
            }

            R.id.fl_homev2_top_popup_feed -> {
                // 发布
                dismiss()

                MobclickAgent.onEvent(ac, "home_navMenu_trend")

                // Publishing is passed as a block to LoginUtils.ensureLoginDo, and the builder
                // tags the launch with its entrance value.
                LoginUtils.ensureLoginDo {
                    FeedPublishLauncher.launch(
                        ac,
                        FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                            .entrance("首页顶部")
                            .build()
                    )
                }
            }
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        // All three overloads repeat this step, so the background dims whichever form a caller
        // uses.
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200)
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200)
    }

    override fun showAsDropDown(
        anchor: View?,
        xoff: Int,
        yoff: Int,
        gravity: Int
    ) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200)
    }
}
