/*
 * Home screen that lists reviews through InterReviewListFragment, opened by the
 * "/interreview/home" route via launch. The view model's emptyTipLiveData drives a transparent
 * popup anchored to the add button, and the add button opens the recording screen. processLogic
 * attaches the list fragment only when the container is empty. onNewIntent asks whichever list
 * fragment is attached to refresh.
 */
package com.elvovel.app.interreview.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.loadFragments
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.interreview.databinding.ActivityInterreviewHomeBinding
import com.elvovel.app.interreview.databinding.LayoutInterreviewListEmptyTipBinding
import com.elvovel.app.interreview.fragment.InterReviewListFragment
import com.elvovel.app.interreview.viewmodel.InterReviewHomeViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/interreview/home")
class InterReviewHomeActivity :
    NCBaseActivity<ActivityInterreviewHomeBinding, InterReviewHomeViewModel>() {

    companion object {
        fun launch(context: Context?) {
            ARouter.getInstance().build("/interreview/home").navigation(context)
        }
    }

    /**
     * The instance that processLogic loads on first creation. onNewIntent refreshes whichever one is attached.
     */
    private val listFragment = InterReviewListFragment()

    /**
     * Built on first access, with a transparent background so only the inflated tip layout is
     * visible.
     */
    private val emptyTipPopup by lazy {
        PopupWindow(ac).apply {
            setContentView(LayoutInterreviewListEmptyTipBinding.inflate(layoutInflater).root)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.vToolBar
    }

    override fun buildView() {
        mBinding.vToolBar.apply {
            setTitle("面试复盘神器")
            setIcons(
                mutableListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(com.elvovel.app.nc_core.R.drawable.ic_common_back_black, "back")
                ),
                null,
            ) { id, _ ->
                if (id == "back") finish()
            }
        }
    }

    override fun setListener() {
        mBinding.ivAdd.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            onRecordClicked()
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.emptyTipLiveData.observe(this) { onEmptyTipChanged(it) }
    }

    private fun onEmptyTipChanged(tipShow: Boolean) {
        // The isShowing checks make repeated true values show the popup once, and make false
        // dismiss it only when it is actually showing.
        if (tipShow && !emptyTipPopup.isShowing) {
            // Posting defers the show until ivAdd has been laid out, so its height is known when
            // the offset is computed.
            mBinding.ivAdd.post { showEmptyTip() }
        } else if (!tipShow && emptyTipPopup.isShowing) {
            emptyTipPopup.dismiss()
        }
    }

    private fun showEmptyTip() {
        WindowShowInjector.popupWindowShowAtLocation(
            emptyTipPopup,
            mBinding.ivAdd,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            mBinding.ivAdd.height + DensityUtils.dp2px(this, 10f),
        )
        // With BOTTOM gravity the y offset is measured up from the bottom of the window. For
        // example, a 120px button at density 3 gives 120 + 30 = 150px.
        emptyTipPopup.showAtLocation(
            mBinding.ivAdd,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            mBinding.ivAdd.height + DensityUtils.dp2px(this, 10f),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed on destroy so the popup window does not outlive the activity's window.
        if (emptyTipPopup.isShowing) emptyTipPopup.dismiss()
    }

    override fun processLogic() {
        // On recreation the container already holds the restored fragment, so the new listFragment
        // instance created for this activity is never attached.
        if (null == supportFragmentManager.findFragmentById(com.elvovel.app.interreview.R.id.fl_container)) {
            (listFragment.arguments ?: Bundle().also { listFragment.arguments = it }).putInt("status", -1)
            loadFragments(com.elvovel.app.interreview.R.id.fl_container, 0, listFragment)
        }
    }

    private fun onRecordClicked() {
        startActivity(Intent(this, InterReviewRecordingActivity::class.java))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent. The refresh then goes to
        // the fragment actually in the container, which after a recreation may not be
        // listFragment.
        setIntent(intent)
        (supportFragmentManager.findFragmentById(com.elvovel.app.interreview.R.id.fl_container) as? InterReviewListFragment)?.refresh()
    }
}
