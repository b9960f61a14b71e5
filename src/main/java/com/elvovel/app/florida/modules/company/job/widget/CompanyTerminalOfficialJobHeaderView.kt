/*
 * Header row for a company's official-site delivery, showing either the bound account or a prompt
 * to bind one. The host calls changeAccountMode with the binding state. That call sets the label
 * text, shows one of the bind and unbind buttons, and wires its click. Binding opens
 * BindJobAccountActivity when the user is logged in; otherwise it shows a toast and the login
 * page. Managing an existing binding routes to delivery/accountManagement through the URL
 * dispatcher inside ensureLoginDo.
 */
package com.elvovel.app.florida.modules.company.job.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.florida.databinding.LayoutCompanyOneDeliverOfficialHeaderBinding
import unnamed.UserManager
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_login.bindJobAccount.BindJobAccountActivity
import unnamed.ServiceManager
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.builder.Router as RouteBuilder
import com.elvovel.app.router.builder.constants.ParamsType

/**
 * 官网投递的header view
 */
class CompanyTerminalOfficialJobHeaderView @JvmOverloads constructor(context: Context,
                                                                     attrs: AttributeSet? = null) :
                ConstraintLayout(context, attrs) {

    private val mBinding: LayoutCompanyOneDeliverOfficialHeaderBinding
    private val mHPadding: Int

    init {
        // 12dp converted once to pixels and used as equal left and right padding.
        mHPadding = DensityUtils.dp2px(12f, context)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(mHPadding, 0, mHPadding, 0)
        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout.
        mBinding = LayoutCompanyOneDeliverOfficialHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Can be called repeatedly. Each call sets the click listener only on the button it shows; the
     * hidden button keeps any listener it had before.
     */
    fun changeAccountMode(bindMode: Boolean, companyId: String, platform: String) {
        if (bindMode) {
            var accountName = UserManager.getUserInfo()?.phone ?: ""
            // Masks characters 3 to 6, e.g. 12345678901 becomes 123****8901. A value of seven
            // characters or fewer is shown unmasked, and a missing user or phone shows an empty
            // name.
            if(accountName.length > 7) {
                accountName = accountName.substring(0, 3) + "****" + accountName.substring(7)
            }
            mBinding.tvBindPlatformInfo.text = "官网投递账号：$accountName"
            mBinding.tvUnbindPlatform.setNoFastClickListener {
                gotoPlatformAccountManager(companyId)
            }
            mBinding.tvBindPlatform.visibility = View.GONE
            mBinding.tvUnbindPlatform.visibility = View.VISIBLE
        } else {
            mBinding.tvBindPlatformInfo.text = "绑定公司官网投递账号"
            mBinding.tvBindPlatform.setNoFastClickListener {
                gotoBindAccount(companyId, platform)
            }
            mBinding.tvUnbindPlatform.visibility = View.GONE
            mBinding.tvBindPlatform.visibility = View.VISIBLE
        }
    }

    private fun gotoBindAccount(companyId: String, platformName: String) {
        // Launching needs an Activity context; in any other context the tap does nothing.
        if (UserManager.isLogin())
            (context as? Activity)?.let {
                BindJobAccountActivity.launch(it, companyId, platformName)
            }
        else {
            Toaster.showToast("请先登录")
            ServiceManager.getServiceProvider(LoginService::class.java)?.showLoginPage {

            }
        }
    }

    private fun gotoPlatformAccountManager(companyId: String) {
        // Route building and dispatch both run inside the ensureLoginDo block. If either service
        // provider is null, the tap does nothing.
        ServiceManager.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
            // 官网投递关联的账号
            val ext  = RouteBuilder.gotoBuilder("delivery/accountManagement")
                .putParam("companyId", companyId, ParamsType.STRING)
                .get()
            ServiceManager.getServiceProvider(UrlDispatcherService::class.java)?.apply {
                openUrl(context, ext)
            }
        }
    }

}
