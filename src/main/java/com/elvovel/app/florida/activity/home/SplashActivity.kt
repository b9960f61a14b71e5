/*
 * Runs the launch screen. On creation it counts the start, clears cache paths for the new version
 * and, depending on whether privacy consent is stored, either shows the privacy policy first or
 * initialises SplashViewModel directly. The view model signals completion through doNextLiveData,
 * which posts a SplashHandler that hands control to LaunchManager. SDK setup in onResume waits
 * until consent is stored, and a start event is tracked when the screen is destroyed.
 */
package com.elvovel.app.florida.activity.home

import android.os.Handler
import androidx.viewbinding.ViewBinding
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.splash.vm.SplashViewModel
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.PrivacyPolicyUtil
import com.elvovel.app.florida.utils.launch.LaunchManager
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio

class SplashActivity : NCBaseActivity<ViewBinding, SplashViewModel>() {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Without stored consent, init waits for the privacy policy callback and receives true plus
     * its firstRun flag; with consent, init runs at once with both flags false.
     */
    private fun checkPermission() {
        if (!PrefUtils.getPrivacyAllowed()) {
            PrivacyPolicyUtil.getDefaultPrivacyPolicy(this) { firstRun: Boolean ->
                mViewModel.init(true, firstRun, intent)
            }
        } else {
            mViewModel.init(false, false, intent)
        }
    }

    private fun doNext() {
        // Handler() binds to the calling thread's Looper, so navigation runs in a later message
        // rather than inside the LiveData callback.
        Handler().post(SplashHandler())
    }

    override fun onDestroy() {
        super.onDestroy()
        reportStartCount()
    }

    private fun reportStartCount() {
        val params = hashMapOf(
            "visitType_var" to "重新启动",
            "platform_var" to "app"
        )
        Gio.track(
            "openAppSendByServer", params
        )
    }

    override fun onResume() {
        super.onResume()
        // SDKs are set up only on resumes that happen after consent has been stored.
        if (PrefUtils.getPrivacyAllowed()) {
            mViewModel.initSDKs()
        }
    }

    override fun processLogic() {
        PalLog.printD(TAG, "------onCreate")
        PrefUtils.addAPPStartCount()
        CacheUtil.cleanPathForNewVersion()
        showGuideIfNeeded()
        // Runs last, so the start count and cache cleanup happen whether or not the privacy flow
        // is shown.
        checkPermission()
    }

    private fun showGuideIfNeeded() {
    }

    override fun initLiveDataObserver() {
        mViewModel.doNextLiveData.observe(this) {
            doNext()
        }
    }

    override fun setContentView() {
        setContentView(R.layout.activity_splash)
    }

    inner class SplashHandler : Runnable {
        override fun run() {
            PalLog.printD(TAG, "------doNext")
            LaunchManager.getInstance().next(this@SplashActivity)
        }

    }
}
