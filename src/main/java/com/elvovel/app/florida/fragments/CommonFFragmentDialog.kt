/*
 * Shows a Flutter page as a bottom dialog, with the route URL and a params bundle passed in
 * through newInstance. After the view is inflated, navigatorFlutterFragment builds a cached-engine
 * NPSDataFlutterFragment and places it in R.id.fcvDialog, or dismisses the dialog if no URL was
 * given. onStart pins the window to the bottom at full width and 520dp high, with a transparent
 * background. Closing goes through PrefUtils cooling calls: an NPSDialogCloseEvent from EventBus
 * sets a gap and then dismisses, and a tap outside the dialog sets a 7-day gap.
 */
package com.elvovel.app.florida.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.NPSConfigHelper
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.flutterbusiness.event.NPSDialogCloseEvent
import com.elvovel.app.flutterbusiness.fm.NPSDataFlutterFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.toJSONObject

class CommonFFragmentDialog : DialogFragment() {

    /**
     * Assigned only by navigatorFlutterFragment; onResume checks it to decide whether to rebuild
     * the Flutter child.
     */
    private var fFragment: FlutterBoostFragment? = null

    companion object {
        const val ARGUMENT_URL = "ARGUMENT_URL"
        const val ARGUMENT_PARAMS = "ARGUMENT_PARAMS"
        fun newInstance(url: String, params: Bundle): CommonFFragmentDialog {
            val dialog = CommonFFragmentDialog()
            val arguments = Bundle()
            arguments.putString(ARGUMENT_URL, url)
            arguments.putBundle(ARGUMENT_PARAMS, params)
            dialog.arguments = arguments
            return dialog
        }
    }

    /**
     * Uses replace, so R.id.fcvDialog holds at most this one child, even when called again from
     * onResume. commitAllowingStateLoss does not throw if the host state is already saved.
     */
    private fun navigatorFlutterFragment() {
        val url = arguments?.getString(ARGUMENT_URL)
        if (url.isNullOrEmpty()) {
            dismiss()
            return
        }
        fFragment = FlutterBoostFragment.CachedEngineFragmentBuilder(NPSDataFlutterFragment::class.java)
            .urlParams(arguments?.getBundle(ARGUMENT_PARAMS).toJSONObject())
            .url(url)
            .build()
        childFragmentManager.beginTransaction().replace(
            R.id.fcvDialog, fFragment!!
        ).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog is closed instead of rebuilt, but registration below still runs so
        // that the unregister in onDestroy stays paired.
        if (savedInstanceState != null) {
            // 页面重建时直接关闭弹窗
            dismiss()
        }
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window animation is set here, before the view is returned, so it applies when the
        // dialog is shown.
        dialog!!.window!!.run {
            this.setWindowAnimations(com.elvovel.app.picture.R.style.popupwindow_bottom_animation)
        }
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery makes sure dismiss and the preference writes run on the UI thread, whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NPSDialogCloseEvent) {
        PalLog.printD("NPS dialog 关闭 submit=${event.submit}")
        // A submit uses the configured cooling-off value; any other close uses 7 * 86,400,000 =
        // 604,800,000 ms.
        if (event.submit) {
            PrefUtils.setNpsCoolingGap(NPSConfigHelper.INSTANCE.npsCoolingOff)
        } else {
            PrefUtils.setNpsCoolingGap(7 * 86_400_000L) // 浮层由于非用户主动提交的关闭动作，执行关闭动作后间隔7天后再请求
        }
        // Runs after the gap is set on both branches.
        PrefUtils.setNpsCoolingOffPeriod()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // A null fFragment makes the check false, so only a built but detached fragment is
        // rebuilt.
        if (fFragment?.isDetached == true) {
            navigatorFlutterFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 520dp is converted to pixels, and AppKit.context is used when the fragment has no
        // context.
        params.height = DensityUtils.dp2px(context ?: AppKit.context, 520f)
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(true)
        // Runs on cancel, such as an outside tap. It does not run on dismiss(), so the event path
        // and this path never both set the gap for one close.
        dialog!!.setOnCancelListener {
            PalLog.printD("NPS dialog 点击外部空白")
            PrefUtils.setNpsCoolingGap(7 * 86_400_000L)
            PrefUtils.setNpsCoolingOffPeriod()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Flutter child is added here because R.id.fcvDialog only exists once the layout is
        // inflated.
        navigatorFlutterFragment()
    }

    /**
     * The returned layout must contain R.id.fcvDialog for navigatorFlutterFragment's replace.
     */
    fun getLayoutId(): Int {
        return R.layout.fragment_common_flutter_container_layout
    }
}
