/*
 * Adapter for the text-window grid. Each row shows the window's title and name, and a tap opens
 * the item's linkUrl and then passes the item to clickCB. The list is held as given, and the item
 * count always follows its size.
 */
package com.elvovel.app.florida.common.widget.module.brandAd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.companyBrand.CompanyCardInfo
import com.elvovel.app.florida.databinding.ListItemBrandAdTextWindowBinding

class TextWindowAdapter(val datas: List<CompanyCardInfo.TextWindow>, val clickCB: (CompanyCardInfo.TextWindow) -> Unit): RecyclerView.Adapter<TextWindowHolder>() {
    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: TextWindowHolder, position: Int) {
        holder.mBinding.apply {
            tvWindowTitle.text = datas[position].title
            tvWindowDesc.text = datas[position].name
            // The listener is set again on every bind, so a recycled row acts for the item it
            // currently shows.
            root.setOnClickListener {
                UrlDispatcher.openUrl(it.context, datas[position].linkUrl)
                clickCB.invoke(datas[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextWindowHolder {
        return TextWindowHolder(ListItemBrandAdTextWindowBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
