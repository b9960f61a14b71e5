/*
 * A small popup menu with three rows: scan a code, publish a moment, and write a discussion post.
 * Every showAsDropDown overload dims the host window to bgAlpha over 200 ms, and dismiss brings it
 * back to 1. Each click branch calls dismiss first, so the dimming is cleared before the next
 * screen or the scanner opens. Scanning goes through ZXing's IntentIntegrator bound to the
 * fragment. The two publishing rows run their work inside LoginUtils.ensureLoginDo.
 */
package com.elvovel.app.florida.modules.homePageV2.dialog

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.NKCaptureCodeActivity
import com.elvovel.app.florida.activity.discuss.NewDiscussActivity
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.modules.feed.publish.PublishActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.analytics.MobclickAgent

import com.google.zxing.integration.android.IntentIntegrator

/**
 * The activity is used for inflating, sizing, window alpha and starting screens, while the
 * fragment is used only to start the scan.
 */
class PublishPopupWindow(val ac: Activity, val fragment: Fragment) : PopupWindow(), View.OnClickListener {


    companion object {
        // Window background alpha while the popup is showing
        private val bgAlpha = 0.37f
    }

    init {
        val contentView = LayoutInflater.from(ac).inflate(R.layout.pop_window_publish, null)
        this.contentView = contentView
        // Focusable plus outside-touchable means a tap outside or the back key closes the popup
        // through dismiss(), which also restores the window alpha.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.popupwindow_top_right
        // The size is fixed at 144 x 143 dp and converted to pixels for the activity's density,
        // for example 432 x 429 px at density 3.
        height = DensityUtil.dip2px(ac, 143f)
        width = DensityUtil.dip2px(ac, 144f)

        // The popup itself listens to all three rows, and onClick tells them apart by view id.
        contentView.findViewById<FrameLayout>(R.id.fl_homev2_top_popup_scan).setOnClickListener(this)
        contentView.findViewById<FrameLayout>(R.id.fl_homev2_top_popup_feed).setOnClickListener(this)
        contentView.findViewById<FrameLayout>(R.id.fl_homev2_top_popup_post).setOnClickListener(this)
    }

    /**
     * Each click branch also calls this, so the background fade back to full opacity starts before
     * anything is launched.
     */
    override fun dismiss() {
        super.dismiss()
        SystemUtils.setBackgroundAlpha(ac, 1f, 200)
    }

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to the analytics agent before the click is handled.
        VdsAgent.onClick(this, v)
        // v is nullable, and an id that matches none of the three rows does nothing.
        when (v?.id) {
            R.id.fl_homev2_top_popup_scan -> {
                dismiss()
                MobclickAgent.onEvent(ac, "home_navMenu_scan")
                Gio.track("scanning")
                // forSupportFragment starts the scan from the fragment, so the scan result comes
                // back to that fragment's onActivityResult rather than the activity's.
                val integrator = IntentIntegrator.forSupportFragment(fragment)
                integrator.setCaptureActivity(NKCaptureCodeActivity::class.java)
                // Unlocking the orientation lets the capture screen rotate with the device.
                integrator.setOrientationLocked(false)
                integrator.setPrompt("")
                integrator.initiateScan()
            }
            R.id.fl_homev2_top_popup_feed -> {
                dismiss()
                MobclickAgent.onEvent(ac, "home_navMenu_trend")
                // The moment publisher is only opened from inside the ensureLoginDo block, with
                // the same entrance label that the post row uses.
                LoginUtils.ensureLoginDo {
                    PublishActivity.launchMomentPublish(ac, "首页顶部", null)
                }
            }
            R.id.fl_homev2_top_popup_post -> {
                dismiss()
                MobclickAgent.onEvent(ac, "home_navMenu_post")
                LoginUtils.ensureLoginDo {
                    val intent = Intent(ac, NewDiscussActivity::class.java)
                    intent.putExtra("entrance", "首页顶部")
                    ac.startActivity(intent)
                }
            }
        }
    }

    /**
     * All three overloads call super first, then report to analytics, then dim. showAtLocation is
     * not overridden, so showing the popup that way would not dim the window.
     */
    override fun showAsDropDown(view: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(view, xoff, yoff)
        VdsAgent.showAsDropDown(this, view, xoff, yoff)
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200)
    }

    override fun showAsDropDown(view: View?) {
        super.showAsDropDown(view)
        VdsAgent.showAsDropDown(this, view)
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200)
    }

    override fun showAsDropDown(view: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(view, xoff, yoff, gravity)
        VdsAgent.showAsDropDown(this, view, xoff, yoff, gravity)
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200)
    }
}
