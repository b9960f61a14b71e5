/*
 * Renders one list header that either shows the user's bound official-site delivery account, with
 * a button to manage it, or invites the user to bind one. bindData branches on the mutable bound
 * flag. Each branch sets the info text and a debounced click listener, and shows exactly one of
 * the two buttons. The bind button goes through gotoBindAccount, which checks login before
 * launching the bind screen. The manage button goes through gotoPlatformAccountManager, which
 * builds a routed accountManagement URL carrying companyId inside an ensureLoginDo block.
 */
package com.elvovel.app.florida.modules.company.job.itemModel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.florida.databinding.LayoutCompanyOneDeliverOfficialHeaderBinding
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_login.bindJobAccount.BindJobAccountActivity
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.builder.constants.ParamsType
import com.elvovel.app.router.builder.Router
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

class CompanyTerminalJobOfficialHeaderItemModel(var bound: Boolean, var companyId: String, var platform: String) :
    CementModel<CompanyTerminalJobOfficialHeaderItemModel.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.layout_company_one_deliver_official_header

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        ViewHolder(it)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Both branches set the visibility of both buttons, so a reused holder never keeps the
        // button from its previous state.
        if (bound) {
            val u = UserInfoManager2.getUserInfo()
            // A missing user info yields an empty phone, which skips masking and leaves the label
            // with nothing after the colon.
            var bindPhone = u?.phone ?: ""
            // Mask the middle digits of the phone number
            if (bindPhone.length > 7) {
                val start = bindPhone.substring(0, 3)
                val end = bindPhone.substring(7)

                bindPhone = "$start****$end"
            }
            holder.mBinding.tvBindPlatformInfo.text = "官网投递账号：$bindPhone"
            holder.mBinding.tvUnbindPlatform.setNoFastClickListener {
                val context = holder.mBinding.root.context
                gotoPlatformAccountManager(context,companyId)
            }
            holder.mBinding.tvBindPlatform.isVisible = false
            holder.mBinding.tvUnbindPlatform.isVisible = true
        } else {
            holder.mBinding.tvBindPlatformInfo.text = "绑定公司官网投递账号"
            holder.mBinding.tvBindPlatform.setNoFastClickListener {
                val context = holder.mBinding.root.context
                gotoBindAccount(context,companyId, platform)
            }
            holder.mBinding.tvUnbindPlatform.isVisible = false
            holder.mBinding.tvBindPlatform.isVisible = true
        }
    }

    /**
     * When logged out, it toasts, opens the login page with an empty callback and returns, so the
     * user must tap again after logging in; a non-Activity context also returns without doing
     * anything.
     */
    private fun gotoBindAccount(context: Context, companyId: String, platform: String) {
        if (!UserInfoManager2.isLogin()) {
            Toaster.showToast("请先登录")
            ServiceRouter.getServiceProvider(LoginService::class.java)?.showLoginPage {

            }
            return
        }
        val activity = context as? Activity ?: return
        BindJobAccountActivity.launch(activity, companyId, platform)
    }

    private fun gotoPlatformAccountManager(context: Context,companyId: String){
        // If the LoginService or UrlDispatcherService provider is absent, the safe calls skip the
        // action without any feedback.
        ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
            val url =  Router.gotoBuilder("delivery/accountManagement")
                .putParam("companyId",companyId, ParamsType.STRING)
                .get()
            val service = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
            service?.openUrl(context,url)
        }
    }

    inner class ViewHolder(itemView: View): CementViewHolder(itemView){
        val mBinding = LayoutCompanyOneDeliverOfficialHeaderBinding.bind(itemView)
    }
}
