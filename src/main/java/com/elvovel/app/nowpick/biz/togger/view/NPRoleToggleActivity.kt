/*
 * Shows the user their current role, boss (招聘方) or job seeker (求职者), and offers to switch to the
 * other role or cancel. On build, the status text, button label and logo all come from
 * NPRoleManager.isBoss(). It then asks NPRoleManager for the boss auth status, and both the
 * success and the error path fire the same show-tracking event. A toggle click hands
 * NPRoleManager.toggle the source and a bundle that is sure to carry a launch_param, then tracks
 * the click.
 */
package com.elvovel.app.nowpick.biz.togger.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.mine.role.BossAuthInfo
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.nowpick.biz.togger.vm.NowpickSwitchViewModel
import com.elvovel.app.nowpick.databinding.ActivityNowpickSwitchBinding
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 身份切换页面
 */
@Route(path = "/np/role/toggle")
class NPRoleToggleActivity : NCBaseActivity<
        ActivityNowpickSwitchBinding, NowpickSwitchViewModel>() {

    /**
     * Source tag from the launching intent. Both tracking events report it after passing it
     * through StringUtil.check.
     */
    private var source: String? = null

    // 跳转
    companion object {
        /**
         * Opens this route with the source, an optional bundle and needAuth set to true. The
         * bundle is later forwarded to NPRoleManager.toggle.
         */
        fun launch(context: Context?, source: String? = null, bundle: Bundle? = null) {
           ARouter.getInstance().build("/np/role/toggle")
                .withString("source", source)
                .withBundle("bundle", bundle)
                .withBoolean("needAuth", true)
                .navigation(context)
        }
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.root
    }

    override fun onInit(bundle: Bundle?) {
        // Read before super.onInit, so the field is set before the base class's init runs.
        source = intent.getStringExtra("source")
        super.onInit(bundle)
    }

    override fun buildView() {
        // The status names the current role and the button names the other one. For example, when
        // isBoss() is true the status says 招聘方 and the button offers 求职者.
        mBinding.tvStatus.text = "你当前的身份是“${if (NPRoleManager.isBoss()) "招聘方" else "求职者"}”"
        mBinding.btnToggle.setData("切换为${if (!NPRoleManager.isBoss()) "招聘方" else "求职者"}")
        // A boss sees the to_c logo and a job seeker sees the to_b logo.
        mBinding.ivLogo.setImageDrawable(ValuesUtils.getDrawableById(if (NPRoleManager.isBoss()) R.drawable.icon_togger_to_c_logo else R.drawable.icon_togger_to_b_logo))
        // 请求认证
        NPRoleManager.getBossAuthStatus(::onBossAuthSuccess, ::onBossAuthError, false)
    }

    /**
     * The argument is ignored, so this path matches the error path.
     */
    private fun onBossAuthSuccess(info: BossAuthInfo?) {
        trackIdentityShow()
    }

    private fun onBossAuthError(info: ErrorInfo?) {
        trackIdentityShow()
    }

    // 补全首页启动参数
    private fun ensureLaunchParam(bundle: Bundle?): Bundle {
        // Uses a new empty bundle when the launch bundle is absent.
        val targetBundle = bundle ?: Bundle()
        // An existing launch_param is kept. Only when it is missing is one built from the intent's
        // homeTabName, source and router extras.
        if (targetBundle.getSerializable("launch_param") == null) {
            targetBundle.putSerializable("launch_param", HomeLaunchParam().apply {
                homeTabName = intent.getStringExtra("homeTabName")
                this.source = intent.getStringExtra("source")
                this.router = intent.getStringExtra("router")
            })
        }
        return targetBundle
    }

    override fun setListener() {
        super.setListener()
        mBinding.btnToggle.setOnClickListener {
            // The bundle is rebuilt from the intent extra on every click.
            NPRoleManager.toggle(this@NPRoleToggleActivity, source, ensureLaunchParam(intent.getBundleExtra("bundle")))
            trackSwitchButtonClick()
        }
        mBinding.btnCancel.setOnClickListener {
            finish()
        }
    }

    private fun trackIdentityShow() {
        // The returned value is not used. The reported role comes from getCurrRole().value.
        NPRoleManager.getBossAuthStatusLocal()
        Gio.track("identitySwitchShow", mutableMapOf(
            "source_var" to StringUtil.check(source),
            "userIdentity_var" to NPRoleManager.getCurrRole().value.toString()
        ))
    }

    private fun trackSwitchButtonClick() {
        NPRoleManager.getBossAuthStatusLocal()
        Gio.track("identitySwitchbuttonClick", mutableMapOf(
            "source_var" to StringUtil.check(source),
            "userIdentity_var" to NPRoleManager.getCurrRole().value.toString()
        ))
    }
}
