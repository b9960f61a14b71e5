/*
 * Displays a third-party splash ad that FakeSplashAdViewModel fetched, after loading a drawable
 * from NCSplashAdManager into ivSplash. The observer picks a layout from the stored splash config
 * and hands the ad map and flSplashContainer to NCSplashAdManager.showThirdPartSplashAd. A null
 * map, an ad error, a close, a detected white screen or a return after a click all end in
 * finish(). launch() skips opening while the view model's splashShowingFlag is set.
 */
package com.elvovel.app.ad.splash

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.elvovel.app.ad.databinding.ActivityFakeSplashAdBinding
import com.elvovel.app.ad.platform.first_party.entity.WithOutSplashAdConfig
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.view.WhiteScreenChecker
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.alibaba.android.arouter.launcher.ARouter as ArouterNavigator
import unnamed.gone
import unnamed.visible

@Route(path = "/ad/fake_splash_ad")
class FakeSplashAdActivity : NCBaseActivity<ActivityFakeSplashAdBinding, FakeSplashAdViewModel>() {

    /**
     * Set by onAdClick and read in onRestart.
     */
    private var adClicked = false

    override fun buildView() {
        super.buildView()
        // With no drawable id, Glide is never called and ivSplash keeps its layout default.
        var id = NCSplashAdManager.splashDrawableId ?: return
        Glide.with(mBinding.ivSplash).load(ValuesUtils.getDrawableById(id)).into(mBinding.ivSplash)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.adMapLiveData.observe(this){ adMap ->
            (adMap?.let {
                // A missing or unparsable config yields null, which takes the else branch below.
                val sp = SPUtils.getSP("sp_group_nc_ad")
                val config = try {
                    SPUtils.getGson().fromJson<WithOutSplashAdConfig?>(
                        sp.getString("nc_ad_key_splash_ad_config", null),
                        object : TypeToken<WithOutSplashAdConfig>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Only an explicit false hides the bottom logo and spacer; a null config or a true
                // or null flag instead hides ivSplash and shows the ad notice.
                if (config?.showBottomNCLogo == false) {
                    mBinding.llBottom.gone()
                    mBinding.space.gone()
                    mBinding.llAd.visible()
                } else {
                    mBinding.ivSplash.gone()
                    mBinding.llAd.visible()
                    mBinding.tvNotifyAd.visible()
                }
                NCSplashAdManager.showThirdPartSplashAd(
                    it, mBinding.flSplashContainer,
                    this, object : NCSplashAdManager.SplashAdCallback {
                        override fun onAdShow() {
                            // A true result after the 1500 ms check against a transparent colour
                            // closes the screen instead of leaving an empty container.
                            WhiteScreenChecker(Color.TRANSPARENT, 1500L).apply {
                                check(mBinding.flSplashContainer, this@FakeSplashAdActivity){//1.5秒内是否有白屏
                                    if (it) {
                                        finish()
                                    }
                                }
                            }
                        }

                        override fun onAdError() {
                            finish()
                        }

                        override fun onAdClose(type: NCSplashAdManager.NCSplashAdCloseType) {
                            Logger.logE("fakeSplashTest", "finish by onAdClose")
                            finish()
                        }

                        override fun onAdClick() {
                            adClicked = true
                        }

                    }
                )
            } ?: run {
                // Reached when the event carries null; nothing is shown and the screen closes.
                finish()
            })
        }
    }

    companion object {
        fun launch() {
            // The flag stays true from the view model's onCreate to its onDestroy, so a second
            // launch while a splash is alive is dropped.
            if (NCSplashAdManager.splashShowingFlag) {
                return
            }
            ArouterNavigator.getInstance().build("/ad/fake_splash_ad")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(ActivityManager.currentActivity)
        }
    }


    override fun onRestart() {
        super.onRestart()
        Logger.logI("SplashActivity", "onRestart")
        // Only a restart after a click closes the screen; a restart without one keeps the ad on
        // show.
        if (adClicked) {
            Logger.logE("fakeSplashTest", "finish by restart")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logE("frontBackTest", "FakeSplashAdActivity-onResume")
    }
}
