/*
 * Lists company discussion entries, each showing its title in square brackets above its content
 * text. The list is fixed at construction and read by position. Tapping a row opens the entry's
 * linkUrl through UrlDispatcher and then passes the entry to the optional callback.
 */
package com.elvovel.app.florida.common.widget.module.brandAd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.companyBrand.CompanyDiscuss
import com.elvovel.app.florida.databinding.ItemCompanyDeliverInfoBinding

class CompanyInfoAdapter(
    val datas: List<CompanyDiscuss>,
    val clickCB: ((CompanyDiscuss) -> Unit)? = null
) :
    RecyclerView.Adapter<CompanyInfoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyInfoHolder =
        CompanyInfoHolder(ItemCompanyDeliverInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CompanyInfoHolder, position: Int) {
        holder.run {
            // Wraps the title in square brackets, so the title Offer is shown as [Offer].
            mBinding.tvTitle.text = "[" + datas[position].title + "]"
            mBinding.tvDesc.text = datas[position].content
            // The link is opened before the callback runs, and both use the entry at the position
            // given when the row was bound.
            mBinding.root.setOnClickListener {
                UrlDispatcher.openUrl(mBinding.root.context, datas[position].linkUrl)
                clickCB?.invoke(datas[position])
            }
        }
    }

    override fun getItemCount(): Int = datas.size


    /**
     * Keeps the first four characters and adds an ellipsis when the title is longer, e.g.
     * Engineering becomes Engi...; a title of four characters or fewer is returned as it is.
     */
    private fun getCutTitle(title: String): String {
        return if (title.length > 4) {
            title.substring(0, 4) + "..."
        } else {
            title
        }
    }

}
