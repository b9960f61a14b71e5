/*
 * Shows one open-screen ad. After processLogic calls the view model's init, the view model's
 * LiveData drive this screen: one supplies the ad to render, one the countdown, and one the close
 * signal. Every exit (skip, tap, swipe, close signal) goes through goNext, which hands a route to
 * LaunchManager and advances the launch flow. When the screen was opened with source "main",
 * finishing it also advances HomePopManager.
 */
package com.elvovel.app.florida.modules.ad.view

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivitySplashAdV2Binding
import com.elvovel.app.florida.modules.ad.AdSwapHelper
import com.elvovel.app.florida.modules.ad.viewmodel.SplashAdV2ViewModel
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.launch.LaunchManager
import com.elvovel.app.nc_core.entity.ad.OpenScreenAdInfoEntity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import org.libpag.PAGFile
import unnamed.ImageLoader

class SplashAdV2Activity: BaseMVVMActivity<ActivitySplashAdV2Binding, SplashAdV2ViewModel>()  {

    /**
     * A completed swipe counts as a button tap, so it follows the same route and tracking.
     */
    private var swapHelper = AdSwapHelper {
        onButtonClick()
    }

    override fun initLiveDataObserver() {
        mViewModel.showAdLiveData.observe(this) {
            it?.let { startDisplay(it) }
        }
        mViewModel.timerCounterLiveData.observe(this) {
            // The skip label stays hidden until the first countdown value arrives.
            if (!mBinding.tvSkip.isVisible) {
                mBinding.tvSkip.isVisible = true
            }
            mBinding.tvSkip.text = ValuesUtils.getFormatString(R.string.splash_ad_skip_format, it)
        }
        mViewModel.closeLiveData.observe(this) {
            // The emitted value is used as the home target route and may be null.
            goNext(it)
        }
    }

    override fun processLogic() {
        mViewModel.init()
    }

    override fun setListener() {
        mBinding.tvSkip.setOnClickListener {
            // Skipping passes no target route.
            goNext(null)
            mViewModel.trackFinish(false)
        }
        mBinding.btnClick.setOnClickListener {
            onButtonClick()
        }
        mBinding.btnSwap.setOnTouchListener { view, event ->
            swapHelper.onTouchEvent(event)
            true
        }
    }

    private fun onButtonClick() {
        // Navigation happens first; the click is tracked only when a cached ad with ad info
        // exists.
        goNext(mViewModel.getAdActionGoto())
        mViewModel.cachedAd?.adInfo?.let {
            Gio.track(
                "ADClick", mutableMapOf(
                    "activityName_var" to StringUtil.check(it.title),
                    "ADType_var" to "开屏广告",
                    "activity_var" to StringUtil.check(it.id),
                )
            )
        }
    }

    private fun startDisplay(entity: OpenScreenAdInfoEntity) {
        ImageLoader.displayImage(StringUtil.check(entity.imgURL), mBinding.ivMain)
        // The logo view is shown only when a logo URL is present and is hidden otherwise.
        mBinding.ivBottom.isVisible = if (!StringUtil.isEmpty(entity.logoURL)) {
            ImageLoader.displayImage(StringUtil.check(entity.logoURL), mBinding.ivBottom)
            true
        } else false
        // Style "app_screen_type_b" replaces the tap button with the swipe area and starts its PAG
        // animation; any other style, including null, keeps the tap button.
        if (entity.btnStyle == "app_screen_type_b") {
            mBinding.btnClick.isVisible = false
            mBinding.btnSwap.isVisible = true
            mBinding.pagSwap.composition = PAGFile.Load(assets, "pag/splash_ad_swap.pag")
            mBinding.pagSwap.setRepeatCount(-1)
            mBinding.pagSwap.play()
        } else {
            mBinding.btnClick.isVisible = true
            mBinding.btnSwap.isVisible = false
        }
        mBinding.tvLabel.isVisible = !entity.hideAdLabel
    }

    fun goNext(targetPage: String?) {
        // The route is stored before next() so that the launch flow can read it when it moves on.
        LaunchManager.getInstance().setHomeGotoRouter(targetPage)
        LaunchManager.getInstance().next(this)
    }

    // Back navigation is ignored while the splash ad is shown
    override fun onBackPressed() {
    }

    override fun finish() {
        // TextUtils.equals treats a missing extra as not equal to "main".
        if (TextUtils.equals(intent.getStringExtra("source"), "main")) {
            HomePopManager.next()
        }
        super.finish()
    }

    /**
     * Shifts the skip label down by the status bar height; the as? cast skips this when the params
     * carry no margins.
     */
    override fun buildView() {
        (mBinding.tvSkip.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin += StatusBarUtils.getStatusBarHeight(this)
    }

}
