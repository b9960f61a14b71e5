/*
 * Renders a company's business details as one row of a Cement list. The binding's grid receives
 * the whole BusinessInfo object. A business-scope section is shown only when there is scope text.
 * A footer line copies a fixed contact address to the clipboard when tapped.
 */
package com.elvovel.app.florida.modules.company.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import unnamed.gone
import unnamed.visible
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalBusinessInfoBinding
import com.elvovel.app.florida.modules.company.entity.BusinessInfo

class CompanyBusinessInfoItemModel(val businessInfo: BusinessInfo):
    CementModel<CompanyBusinessInfoItemModel.ViewHolder>(){

    inner class ViewHolder(itemView: View):
        CementBindingViewHolder<LayoutCompanyTerminalBusinessInfoBinding>(itemView){
    }

    override fun getLayoutRes(): Int
        = R.layout.layout_company_terminal_business_info
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder>
        = CementAdapter.IViewHolderCreator{
            ViewHolder(it)
        }

    override fun bindData(holder: ViewHolder) {
        holder.mBinding.apply {
            gridBusinessInfo.info = businessInfo
            // Both the null case and the empty-string case hide the scope section. Visibility is
            // set in every branch because a recycled holder may still show the section from an
            // earlier item.
            businessInfo.businessScope?.let {
                if (it.isNotEmpty()){
                    llBusinessScope.visible()
                    tvBusinessScope.text = businessInfo.businessScope
                }else{
                    llBusinessScope.gone()
                }
            }?: run {
                llBusinessScope.gone()
            }
            tvCopyEmail.text = "*如信息有误请联系：contact@mail.example 点击复制"
            // Tapping copies only the address, without the surrounding text, and then confirms
            // with a toast.
            tvCopyEmail.setOnClickListener {
                ClipBoardUtil.copyText(it.context,"contact@mail.example")
                Toaster.showToast("复制成功")
            }
        }
    }
}
