/*
 * Displays a first-party splash ad and then closes itself. The view model drives the screen
 * through three LiveData streams: the ad to show, countdown ticks, and a close request that may
 * carry a URL. Skip, ad clicks and close requests all end in goNext, which opens the URL if there
 * is one and then finishes. finish always tells NCFirstPartySplashAdManager that showing has
 * ended. The back key is ignored, so the user can only leave through skip, a click or the view
 * model's close.
 */
package com.elvovel.app.ad.platform.first_party.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.ad.databinding.ActivitySplashAdV2Binding
import com.elvovel.app.ad.platform.first_party.NCFirstPartySplashAdManager
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdInfoEntity
import com.elvovel.app.ad.platform.first_party.viewmodel.SplashAdV2ViewModel
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService

import org.libpag.PAGFile

import unnamed.AdMonitorReporter
import unnamed.AdTouchDetector
import unnamed.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter

/**
 * 开屏广告V2界面
 */
@Route(path = "/splash/ads")
class SplashAdV2Activity : NCBaseActivity<ActivitySplashAdV2Binding, SplashAdV2ViewModel>() {

    /**
     * Used only for the swap button: onAdTouched passes it raw touch events, and a recognised
     * click is handled like a tap on the ad.
     */
    private val gestureDetector: AdTouchDetector = AdTouchDetector(
        onClick = {
            onAdClicked()
        }
    )

    /**
     * 展示广告内容发生变化时的响应方法
     *
     * @param entity OpenScreenAdInfoEntity
     */
    private fun onShowAdChanged(entity: OpenScreenAdInfoEntity) {
        showAd(entity)
    }

    /**
     * 倒计时变化时的响应方法
     *
     * @param time Int?
     */
    private fun onTimerTick(time: Int?) {
        // The skip label is hidden until the first tick arrives. For a tick of 3 it reads "3 跳过".
        if (mBinding.tvSkip.visibility != View.VISIBLE) {
            mBinding.tvSkip.visibility = View.VISIBLE
        }
        mBinding.tvSkip.text = "$time 跳过"
    }

    /**
     * 关闭界面时的响应方法
     */
    private fun onCloseRequested(pushGotoUrl: String?) {
        goNext(pushGotoUrl)
    }

    /**
     * 广告被点击时的响应方法
     */
    private fun onAdClicked() {
        // Opens the ad's goto URL, then reports the click monitor for the ad currently shown and
        // sends an ADClick event built from the cached ad's info.
        goNext(mViewModel.getAdActionGoto())
        mViewModel.showAdLiveData.value?.adMonitor?.let {
            AdMonitorReporter.reportAdMonitor(it, MonitorInfo.MonitorInfoType.CLICK)
        }
        mViewModel.cachedAd?.adInfo?.let {
            Gio.track(
                "ADClick",
                mutableMapOf(
                    "activityName_var" to StringUtil.check(it.title),
                    "ADType_var" to "开屏广告",
                    "activity_var" to StringUtil.check(it.id)
                )
            )
        }
    }

    /**
     * 跳过按钮被点击时的响应方法
     *
     * @param view View
     */
    private fun onSkipClicked(view: View) {
        goNext(null)
        // Reports the finish with isCountdownFinished false, so skipping is recorded apart from a
        // countdown that runs out.
        mViewModel.trackFinish(isCountdownFinished = false)
    }

    /**
     * 点击按钮被点击时的响应方法
     *
     * @param view View
     */
    private fun onAdAreaClicked(view: View) {
        onAdClicked()
    }

    /**
     * 广告区域被触摸时的响应方法
     *
     * @param view View
     * @param event MotionEvent
     */
    private fun onAdTouched(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returns true for every event, including ACTION_DOWN, so the view keeps receiving the
        // rest of the gesture and the detector sees it whole.
        return true
    }

    /**
     * 展示广告
     *
     * @param entity OpenScreenAdInfoEntity
     */
    private fun showAd(entity: OpenScreenAdInfoEntity) {
        // 广告主图
        ImageLoader.displayImage(StringUtil.check(entity.imgUrl), mBinding.ivMain)

        // 底部Logo
        mBinding.ivBottom.visibility = if (StringUtil.isEmpty(entity.logoUrl)) {
            View.GONE
        } else {
            ImageLoader.displayImage(StringUtil.check(entity.logoUrl), mBinding.ivBottom)
            View.VISIBLE
        }

        // The "app_screen_type_b" style swaps the plain click button for a swap button with a
        // looping PAG animation loaded from assets. Any other value, including null, shows the
        // click button.
        if (entity.btnStyle == "app_screen_type_b") {
            mBinding.btnClick.visibility = View.GONE
            mBinding.btnSwap.visibility = View.VISIBLE

            mBinding.pagSwap.apply {
                setComposition(PAGFile.Load(assets, "pag/splash_ad_swap.pag"))
                setRepeatCount(-1)
                play()
            }
        } else {
            mBinding.btnClick.visibility = View.VISIBLE
            mBinding.btnSwap.visibility = View.GONE
        }

        mBinding.tvLabel.visibility = if (entity.hideAdLabel) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // An exposure is reported each time showAd runs, which means once for every value
        // showAdLiveData emits.
        entity.adMonitor?.let {
            AdMonitorReporter.reportAdMonitor(it, MonitorInfo.MonitorInfoType.EXPOSURE)
        }
    }

    override fun buildView() {
        // 跳过按钮顶部边距增加ActionBar高度
        (mBinding.tvSkip.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Adds the action bar height to whatever top margin the layout already has. If the
            // params are not MarginLayoutParams, nothing changes.
            it.topMargin += ImmersionBar.getActionBarHeight(this)
        }
    }

    // 通知Manager本次展示结束
    override fun finish() {
        // The manager is notified before super.finish on every path that finishes the screen.
        NCFirstPartySplashAdManager.finishShowing()
        super.finish()
    }

    /**
     * 前往下一界面
     *
     * @param pushGotoUrl String?
     */
    fun goNext(pushGotoUrl: String?) {
        // A null or empty URL skips navigation, and the screen simply finishes.
        if (!pushGotoUrl.isNullOrEmpty()) {
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(ac, pushGotoUrl)
        }
        finish()
    }

    override fun initLiveDataObserver() {
        mViewModel.showAdLiveData.observe(this, ::onShowAdChanged)
        mViewModel.timerCounterLiveData.observe(this, ::onTimerTick)
        mViewModel.closeLiveData.observe(this, ::onCloseRequested)
    }

    // 屏蔽返回键
    override fun processBackEvent() {
    }

    override fun setListener() {
        mBinding.tvSkip.setOnClickListener(::onSkipClicked)
        mBinding.btnClick.setOnClickListener(::onAdAreaClicked)
        mBinding.btnSwap.setOnTouchListener(::onAdTouched)
    }

    /**
     * 对外暴露可以启动开屏广告页的工具方法
     */
    companion object Launcher {
        fun launch(context: Context?) {
            // This path must match the @Route annotation on the class for ARouter to resolve this
            // screen.
            ARouter.getInstance().build("/splash/ads")
                .withTransition(com.elvovel.app.nc_core.R.anim.fade_in, com.elvovel.app.nc_core.R.anim.fade_out)
                .navigation(context)
        }
    }
}
