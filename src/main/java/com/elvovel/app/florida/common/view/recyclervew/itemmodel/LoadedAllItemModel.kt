/*
 * A fixed end-of-list footer row. It gives only its layout and a holder, and has no bindData, so
 * the layout's own content shows unchanged.
 */
package com.elvovel.app.florida.common.view.recyclervew.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.LayoutItemListLoadedAllBinding

/**
 * 描述 底部加载完毕
 *
 */
class LoadedAllItemModel : CementModel<LoadedAllItemModel.ViewHolder>() {

    override fun getLayoutRes() = R.layout.layout_item_list_loaded_all

    override fun getViewHolderCreator() = CementAdapter.IViewHolderCreator<ViewHolder> {
        ViewHolder(it)
    }

    inner class ViewHolder(rootView: View) : CementViewHolder(rootView) {
        var rootView = rootView
        /**
         * The binding is made once when the holder is created, so a recycled row reuses it.
         */
        val mBinding = LayoutItemListLoadedAllBinding.bind(rootView)
    }

}
