/*
 * Renders the company's official website as a list item. Tapping the address opens it through the
 * URL dispatcher service. A separate copy button puts the address on the clipboard and shows a
 * "复制成功" toast.
 */
package com.elvovel.app.florida.modules.company.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalOfficialWebsiteBinding
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ServiceRouter

class CompanyOfficialWebsiteItemModel(
    private val webSite: String,
): CementModel<CompanyOfficialWebsiteItemModel.ViewHolder>() {

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_company_terminal_official_website
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.tvOfficialWebsite.text = webSite
        holder.mBinding.tvOfficialWebsite.setOnClickListener {
            // If no UrlDispatcherService provider is registered, the lookup returns null and the
            // tap does nothing.
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.let {
                it.openUrl(holder.mBinding.root.context, webSite)
            }
        }
        holder.mBinding.tvCopy.setOnClickListener {
            // The toast follows the copy call with no check of its result, so it appears on every
            // tap.
            ClipBoardUtil.copyText(holder.mBinding.root.context, webSite)
            Toaster.showToast("复制成功")
        }
    }

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val mBinding = LayoutCompanyTerminalOfficialWebsiteBinding.bind(itemView)
    }
}
