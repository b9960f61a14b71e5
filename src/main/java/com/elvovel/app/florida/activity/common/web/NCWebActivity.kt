/*
 * Hosts one NCWebFragment full-screen. processLogic copies the url and load method from the intent
 * into the fragment's arguments and attaches a scroll logger. It then loads the fragment into
 * fl_root and shows it. setStatusBar pads that container by the status bar height so content
 * starts below the bar.
 */
package com.elvovel.app.florida.activity.common.web

import android.os.Bundle
import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.databinding.ActivityWebviewNcBinding
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.ncweb.common.NCWebView
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import unnamed.FragmentUtil
import unnamed.StatusBarUtil

class NCWebActivity: BaseBindingActivity<ActivityWebviewNcBinding>() {

    val webCoreFragment = NCWebFragment()

    private fun initWebCore() {
        // The arguments are set here, before processLogic adds the fragment. method falls back to
        // the POST code when the intent carries none.
        webCoreFragment.arguments = Bundle().apply {
            putString("url", intent.getStringExtra("url"))
            putInt(
                "method",
                intent.getIntExtra("method", NCWebConstants.WebLoadMethod.POST.code)
            )
        }
        // The safe call attaches no listener when webHelper is null; otherwise each scroll logs
        // the new vertical offset.
        webCoreFragment.webHelper?.scrollListener = object : NCWebView.ScrollListener {
            override fun onScrollChange(webView: View?, x: Int, y: Int, oldX: Int, oldY: Int) {
                PalLog.printD(TAG, y.toString())
            }
        }
    }

    override fun processLogic() {
        initWebCore()
        // The fragment is loaded into fl_root first, so it is present before the next call shows
        // it and hides the rest.
        FragmentUtil.loadFragment(this, R.id.fl_root, webCoreFragment)
        FragmentUtil.showFragmentAndHideOthers(this, webCoreFragment)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        mBinding.flRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
    }
}
