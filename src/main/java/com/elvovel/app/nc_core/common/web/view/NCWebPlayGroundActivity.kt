/*
 * Provides a debug screen that opens any URL, either typed in or scanned as a QR code, in one of
 * two web containers. Typed text goes through onConfirmInput and scan results go through launcher
 * and onScanResult, and both reach openUrl. openUrl saves the URL under latestUrlCacheKey, and
 * processLogic puts it back into the input on the next visit. Switches choose between
 * WebPageOpener, with hide-title and panel-or-page options, and UrlDispatcherService.
 */
package com.elvovel.app.nc_core.common.web.view

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.databinding.ActivityDebugPlaygroundWebBinding
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.qrcode.service.QRCodeService
import com.elvovel.baselib.structure.base.view.BaseBindingActivity

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.WebPageOpener
import unnamed.WebPageOptions

/**
 * 仅限内部用来测试
 */
class NCWebPlayGroundActivity: BaseBindingActivity<ActivityDebugPlaygroundWebBinding>() {

    /**
     * Registered when the field is initialised, because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onScanResult(this, it)
    }

    /**
     * TextUtils.isEmpty treats null as empty, so the text is non-null past this check. Empty input
     * only shows a toast.
     */
    private fun onConfirmInput() {
        if (!TextUtils.isEmpty(mBinding.urlInput.text)) {
            val url = mBinding.urlInput.text!!
            openUrl(url)
        } else {
            Toaster.showToast("请输入path")
        }
    }

    /**
     * The URL is saved before it is opened, so a URL is still recalled even when the chosen
     * container fails to open it. When no UrlDispatcherService provider is found, nothing opens.
     */
    private fun openUrl(url: String) {
        SPUtils.putData(latestUrlCacheKey, url)
        if (!mBinding.panelOldContainerSwitch.isChecked) {
            // 打开新型的web容器
            WebPageOpener.openWebPage(
                ac, url, options = WebPageOptions.Builder()
                    .hideTitle(mBinding.noTitleSwitch.isChecked)
                    .openModel(if (mBinding.panelModelSwitch.isChecked) NCWebConstants.OpenModel.PANEL else NCWebConstants.OpenModel.PAGE)
                    .get()
            )
        } else {
            val service = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
            service?.openUrl(ac, url)
        }
    }

    private fun launchScan() {
        // The launcher is passed to the scan page so its result comes back through onScanResult.
        val service = ARouter.getInstance().navigation(QRCodeService::class.java)
        service.launchScanPage(ac, launcher)
    }

    /**
     * The toolbar has a single back icon that finishes the activity. The URL field wraps long URLs
     * over at most five lines.
     */
    override fun buildView() {
        mBinding.toolbar.run {
            setTitle("Web试练场")
            setIcons(
                mutableListOf(
                    NCCommonSimpleToolbar.IconOption(
                        R.drawable.ic_common_back_black,
                        "back"
                    )
                ), null
            ) { id, view ->
                if (id == "back") {
                    finish()
                }
            }
        }
        mBinding.urlInput.editText.run {
            inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            maxLines = 5
        }
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbar
    }

    /**
     * Pre-fills the last opened URL, or an empty string on first use.
     */
    override fun processLogic() {
        mBinding.urlInput.text = StringUtil.check(SPUtils.getString(latestUrlCacheKey, ""))
    }

    override fun setListener() {
        mBinding.goButton.setOnClickListener {
            onConfirmClick(this, it)
        }
        mBinding.scanButton.setOnClickListener {
            onScanClick(this, it)
        }
    }

    companion object {
        private const val latestUrlCacheKey = "cache_key_latest_url_record"

        /**
         * Results other than RESULT_OK, such as a cancelled scan, are ignored without a message. A
         * missing "SCAN_RESULT" extra becomes "" and fails the network URL check, so it only shows
         * the invalid URL toast.
         */
        private fun onScanResult(activity: NCWebPlayGroundActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val resultUrl = data?.getStringExtra("SCAN_RESULT") ?: ""
                if (NCWebUtil.isNetUrl(resultUrl)) {
                    activity.openUrl(resultUrl)
                } else {
                    Toaster.showToast("无效的URL")
                }
            }
        }

        /**
         * Reports the click to the GrowingIO autotrack injector before acting on it.
         */
        private fun onConfirmClick(activity: NCWebPlayGroundActivity, view: View) {
            ViewClickInjector.viewOnClick(null, view)
            activity.onConfirmInput()
        }

        private fun onScanClick(activity: NCWebPlayGroundActivity, view: View) {
            ViewClickInjector.viewOnClick(null, view)
            activity.launchScan()
        }
    }
}
