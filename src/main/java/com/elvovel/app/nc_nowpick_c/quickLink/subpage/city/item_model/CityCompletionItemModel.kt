package com.elvovel.app.nc_nowpick_c.quickLink.subpage.city.item_model

import android.view.View
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.databinding.LayoutQuickLinkCityCompletionBinding
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder

/**
 * Header asking the user to pick a city; onClick opens the city selection.
 */
class CityCompletionItemModel(private val onClick: () -> Unit) : CementModel<CityCompletionItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.layout_quick_link_city_completion

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The listener is set on every bind, so a recycled holder always calls this model's
        // onClick and not an earlier model's.
        holder.itemView.setOnClickListener { onClick() }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: LayoutQuickLinkCityCompletionBinding = LayoutQuickLinkCityCompletionBinding.bind(itemView)
    }
}
